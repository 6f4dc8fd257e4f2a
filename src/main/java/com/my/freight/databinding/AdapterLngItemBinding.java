/*
 * Binds the adapter_lng_item layout: inflate creates the view under an optional parent, then bind
 * resolves eight required children in a fixed order. The binding is built only if all eight are
 * found. The first missing child ends the search and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

public final class AdapterLngItemBinding implements ViewBinding {
  /**
   * Only view held by this binding; getRoot hands it to callers.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the children bind resolved, all non-null; only the root is stored.
   */
  public AdapterLngItemBinding(@NonNull LinearLayout rootView,
      @NonNull TitleRowEditView rvLngAmount, @NonNull TitleRowEditView rvLngNumber,
      @NonNull TitleRowEditView rvMileageNum, @NonNull SelectImageView sivBoardImage,
      @NonNull SelectImageView sivSelectImage, @NonNull SelectionEditViewLocal tcvPayType,
      @NonNull SelectionEditViewLocal tcvStation, @NonNull TextView tvUnbindPlan) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLngItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLngItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and attaching happens below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lng_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLngItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id on the child that was not found; reaching the return means all eight
    // lookups succeeded.
    missingId: {
      id = R.id.rv_lng_amount;
      TitleRowEditView rvLngAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvLngAmount == null) {
        break missingId;
      }

      id = R.id.rv_lng_number;
      TitleRowEditView rvLngNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvLngNumber == null) {
        break missingId;
      }

      id = R.id.rv_mileage_num;
      TitleRowEditView rvMileageNum = ViewBindings.findChildViewById(rootView, id);
      if (rvMileageNum == null) {
        break missingId;
      }

      id = R.id.siv_board_image;
      SelectImageView sivBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (sivBoardImage == null) {
        break missingId;
      }

      id = R.id.siv_select_image;
      SelectImageView sivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (sivSelectImage == null) {
        break missingId;
      }

      id = R.id.tcv_pay_type;
      SelectionEditViewLocal tcvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tcvPayType == null) {
        break missingId;
      }

      id = R.id.tcv_station;
      SelectionEditViewLocal tcvStation = ViewBindings.findChildViewById(rootView, id);
      if (tcvStation == null) {
        break missingId;
      }

      id = R.id.tv_unbind_plan;
      TextView tvUnbindPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPlan == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new AdapterLngItemBinding((LinearLayout) rootView, rvLngAmount, rvLngNumber,
          rvMileageNum, sivBoardImage, sivSelectImage, tcvPayType, tcvStation, tvUnbindPlan);
    }
    // Example: with tcv_station absent, the lookups stop after tcv_pay_type succeeds, id equals
    // R.id.tcv_station, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
