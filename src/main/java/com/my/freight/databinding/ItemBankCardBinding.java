/*
 * Binds the R.layout.item_bank_card row: inflate builds the tree and bind checks that eleven
 * required children exist before constructing the binding. The constructor receives all of those
 * views but assigns only the root, which getRoot returns. Lookups run in a fixed order. The first
 * absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ItemBankCardBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout after all child lookups pass, so a layout with
   * another top element throws ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ItemBankCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout csvBank,
      @NonNull ImageView ivBankImg, @NonNull TextView ivStatusIcon, @NonNull LinearLayout slide,
      @NonNull RelativeLayout slideItemView, @NonNull BoldTextView tvBankDesc,
      @NonNull TextView tvBankName, @NonNull BoldTextView tvBankNum, @NonNull TextView tvBankType,
      @NonNull TextView tvDel, @NonNull TextView tvOpenAccount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params from the
    // parent's type and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // The block is left with id set to the first required view that is missing.
    int id;
    // Each lookup writes its id first. If tv_bank_num is absent, id leaves the block as
    // R.id.tv_bank_num and the three lookups after it are skipped.
    missingId: {
      id = R.id.csv_bank;
      RelativeLayout csvBank = ViewBindings.findChildViewById(rootView, id);
      if (csvBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_img;
      ImageView ivBankImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBankImg == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      // The view under R.id.iv_status_icon is read as a TextView. The generic lookup casts at this
      // assignment, so any other view type there throws ClassCastException instead of reaching the
      // null check.
      TextView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_itemView;
      RelativeLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      id = R.id.tv_bank_desc;
      BoldTextView tvBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      BoldTextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views; they are passed in the
      // constructor's parameter order.
      return new ItemBankCardBinding((RelativeLayout) rootView, csvBank, ivBankImg, ivStatusIcon,
          slide, slideItemView, tvBankDesc, tvBankName, tvBankNum, tvBankType, tvDel, tvOpenAccount);
    }
    // getResourceName turns the id into a readable resource name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
