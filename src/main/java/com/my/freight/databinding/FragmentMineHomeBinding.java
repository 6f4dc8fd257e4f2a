/*
 * Binds the fragment_mine_home layout, whose root must be a ScrollView. Both inflate overloads
 * inflate it detached, attach it to the parent only on request, and pass it to bind. bind looks up
 * each required child id in turn and throws with the name of the first one it cannot find. Only
 * the root is stored, and getRoot returns it.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;
import com.my.freight.common.view.originView.MyTextView;

public final class FragmentMineHomeBinding implements ViewBinding {
  /**
   * Set only through the constructor. bind fills it with the view it was given, cast to
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  public FragmentMineHomeBinding(@NonNull ScrollView rootView,
      @NonNull CircleImage ivHeadPerson, @NonNull ImageView ivQr,
      @NonNull RelativeLayout rlTopLayout, @NonNull PersonRowView tvAccountBook,
      @NonNull PersonRowView tvAttestationMine, @NonNull PersonRowView tvBankList,
      @NonNull PersonRowView tvBelongMine, @NonNull MyTextView tvCarsourceMine,
      @NonNull MyTextView tvCommentMine, @NonNull PersonRowView tvContractPacket,
      @NonNull MyTextView tvIdmsgMine, @NonNull MyTextView tvMycarMine,
      @NonNull TextView tvNamePerson, @NonNull PersonRowView tvReplaceMine,
      @NonNull PersonRowView tvSettingMine, @NonNull CheckBox tvStatusPerson,
      @NonNull TextView tvTelephonePerson, @NonNull PersonRowView tvTextMine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root has no layout params from
    // a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, because attachToRoot is false. The
    // returned view is always the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup, so when a null result breaks out, it still names the view
    // that failed. For example, if tv_bank_list is absent, id equals R.id.tv_bank_list after the
    // sixth lookup.
    missingId: {
      id = R.id.iv_head_person;
      CircleImage ivHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPerson == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_book;
      PersonRowView tvAccountBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBook == null) {
        break missingId;
      }

      id = R.id.tv_attestation_mine;
      PersonRowView tvAttestationMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAttestationMine == null) {
        break missingId;
      }

      id = R.id.tv_bank_list;
      PersonRowView tvBankList = ViewBindings.findChildViewById(rootView, id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.tv_belong_mine;
      PersonRowView tvBelongMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongMine == null) {
        break missingId;
      }

      id = R.id.tv_carsource_mine;
      // The view found under this id must be a MyTextView or a subclass of it, since the inferred
      // type of the lookup result is MyTextView.
      MyTextView tvCarsourceMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCarsourceMine == null) {
        break missingId;
      }

      id = R.id.tv_comment_mine;
      MyTextView tvCommentMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMine == null) {
        break missingId;
      }

      id = R.id.tv_contract_packet;
      PersonRowView tvContractPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPacket == null) {
        break missingId;
      }

      id = R.id.tv_idmsg_mine;
      MyTextView tvIdmsgMine = ViewBindings.findChildViewById(rootView, id);
      if (tvIdmsgMine == null) {
        break missingId;
      }

      id = R.id.tv_mycar_mine;
      MyTextView tvMycarMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMycarMine == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      TextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_replace_mine;
      PersonRowView tvReplaceMine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMine == null) {
        break missingId;
      }

      id = R.id.tv_setting_mine;
      PersonRowView tvSettingMine = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMine == null) {
        break missingId;
      }

      id = R.id.tv_status_person;
      // The id belongs to a CheckBox. Any other view class under this id makes the assignment
      // throw ClassCastException.
      CheckBox tvStatusPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPerson == null) {
        break missingId;
      }

      id = R.id.tv_telephone_person;
      TextView tvTelephonePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephonePerson == null) {
        break missingId;
      }

      id = R.id.tv_text_mine;
      PersonRowView tvTextMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMine == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. If the root is not a ScrollView, the cast fails
      // here.
      return new FragmentMineHomeBinding((ScrollView) rootView, ivHeadPerson, ivQr, rlTopLayout,
          tvAccountBook, tvAttestationMine, tvBankList, tvBelongMine, tvCarsourceMine,
          tvCommentMine, tvContractPacket, tvIdmsgMine, tvMycarMine, tvNamePerson,
          tvReplaceMine, tvSettingMine, tvStatusPerson, tvTelephonePerson, tvTextMine);
    }
    // Converts the stored int id into a name such as com.my.freight:id/tv_bank_list for the
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
