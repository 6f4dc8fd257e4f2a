/*
 * Binds layout_load_msg to a typed object that holds its LinearLayout root and twelve child views
 * as public final fields. inflate builds the tree and always passes it to bind. bind finds each
 * child by id in the order the fields are declared and hands all of them to the constructor, or
 * throws, naming the first missing id. Once bind returns, callers read the children straight from
 * the fields.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class LayoutLoadMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFileLayout;

  /**
   * The _rc fields pair with the unsuffixed ones (file layout, image list, contract hint) but use
   * separate ids, so both views of each pair must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlFileLayoutRc;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final RecyclerView rlvImageRc;

  @NonNull
  public final TitleRowEditView rvPickNum;

  @NonNull
  public final TitleRowEditView rvPuckNumber;

  @NonNull
  public final TitleRowEditView trvMaoNum;

  @NonNull
  public final TitleRowEditView trvPiNum;

  @NonNull
  public final BoldTextView tvContractHint;

  @NonNull
  public final BoldTextView tvContractHintRc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPickHint;

  public LayoutLoadMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFileLayout, @NonNull RelativeLayout rlFileLayoutRc,
      @NonNull RecyclerView rlvImage, @NonNull RecyclerView rlvImageRc,
      @NonNull TitleRowEditView rvPickNum, @NonNull TitleRowEditView rvPuckNumber,
      @NonNull TitleRowEditView trvMaoNum, @NonNull TitleRowEditView trvPiNum,
      @NonNull BoldTextView tvContractHint, @NonNull BoldTextView tvContractHintRc,
      @NonNull TextView tvHint, @NonNull TextView tvPickHint) {
    this.rootView = rootView;
    this.rlFileLayout = rlFileLayout;
    this.rlFileLayoutRc = rlFileLayoutRc;
    this.rlvImage = rlvImage;
    this.rlvImageRc = rlvImageRc;
    this.rvPickNum = rvPickNum;
    this.rvPuckNumber = rvPuckNumber;
    this.trvMaoNum = trvMaoNum;
    this.trvPiNum = trvPiNum;
    this.tvContractHint = tvContractHint;
    this.tvContractHintRc = tvContractHintRc;
    this.tvHint = tvHint;
    this.tvPickHint = tvPickHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; a non-null parent still
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_load_msg, parent, false);
    // Calls addView on parent directly, so a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMsgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id holding the missing id, so the code after the block
    // runs only on failure. Order matters for the message: with both rlv_image and tv_hint absent,
    // rlv_image is reported.
    missingId: {
      id = R.id.rl_file_layout;
      // findChildViewById searches the root's descendants and yields null when the id is absent;
      // the result is cast to the declared type, so a wrong view class throws ClassCastException
      // instead.
      RelativeLayout rlFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayout == null) {
        break missingId;
      }

      id = R.id.rl_file_layout_rc;
      RelativeLayout rlFileLayoutRc = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayoutRc == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      RecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.rlv_image_rc;
      RecyclerView rlvImageRc = ViewBindings.findChildViewById(rootView, id);
      if (rlvImageRc == null) {
        break missingId;
      }

      id = R.id.rv_pick_num;
      TitleRowEditView rvPickNum = ViewBindings.findChildViewById(rootView, id);
      if (rvPickNum == null) {
        break missingId;
      }

      id = R.id.rv_puck_number;
      TitleRowEditView rvPuckNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPuckNumber == null) {
        break missingId;
      }

      id = R.id.trv_mao_num;
      TitleRowEditView trvMaoNum = ViewBindings.findChildViewById(rootView, id);
      if (trvMaoNum == null) {
        break missingId;
      }

      id = R.id.trv_pi_num;
      TitleRowEditView trvPiNum = ViewBindings.findChildViewById(rootView, id);
      if (trvPiNum == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      BoldTextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint_rc;
      BoldTextView tvContractHintRc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHintRc == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pick_hint;
      TextView tvPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it is reached only after all twelve lookups
      // have succeeded.
      return new LayoutLoadMsgBinding((LinearLayout) rootView, rlFileLayout, rlFileLayoutRc,
          rlvImage, rlvImageRc, rvPickNum, rvPuckNumber, trvMaoNum, trvPiNum, tvContractHint,
          tvContractHintRc, tvHint, tvPickHint);
    }
    // Builds a readable message from the int id, in package:type/entry form, rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
