/*
 * Binds the activity_reupload2 layout. It uses the same ids as ActivityOrderPickupBinding's layout
 * except tv_check_location: three included sub-layouts, a box-number row and a tv_sure text view.
 * bind finds each view under the RelativeLayout root in order, wraps each include in its binding
 * class, and creates the object only when all six are present. inflate builds the view tree and
 * hands it to bind.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class ActivityReupload2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the three include bindings and three located views; the field set here is the root that
   * getRoot returns.
   */
  public ActivityReupload2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadMsgBinding llMateralLayout, @NonNull LayoutUnloadMsgBinding llMateralLayout2,
      @NonNull LayoutPlanMsgBinding llTopLayout, @NonNull RelativeLayout rlBoxNum,
      @NonNull TitleRowEditView trvBoxNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReupload2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReupload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reupload2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReupload2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_materal_layout;
      View llMateralLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMateralLayout == null) {
        break missingId;
      }
      // Binds the include right away, so its own checks run before ll_materal_layout2 is looked
      // up.
      LayoutLoadMsgBinding binding_llMateralLayout = LayoutLoadMsgBinding.bind(llMateralLayout);

      id = R.id.ll_materal_layout2;
      View llMateralLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llMateralLayout2 == null) {
        break missingId;
      }
      LayoutUnloadMsgBinding binding_llMateralLayout2 = LayoutUnloadMsgBinding.bind(llMateralLayout2);

      id = R.id.ll_top_layout;
      View llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }
      LayoutPlanMsgBinding binding_llTopLayout = LayoutPlanMsgBinding.bind(llTopLayout);

      // Example: if rl_box_num is absent, the three includes are already bound, id is
      // R.id.rl_box_num, and trv_box_num and tv_sure are never searched.
      id = R.id.rl_box_num;
      RelativeLayout rlBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxNum == null) {
        break missingId;
      }

      id = R.id.trv_box_num;
      TitleRowEditView trvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (trvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityReupload2Binding((RelativeLayout) rootView, binding_llMateralLayout,
          binding_llMateralLayout2, binding_llTopLayout, rlBoxNum, trvBoxNum, tvSure);
    }
    // Reached only by a break, with id holding the failed lookup. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
