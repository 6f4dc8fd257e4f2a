/*
 * Connects the activity_order_pickup layout to typed references. Both inflate methods build the
 * view tree and end in bind. bind looks under the RelativeLayout root for seven required views,
 * three of them included sub-layouts wrapped in their own binding classes. It creates the object
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find.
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

public final class ActivityOrderPickupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the binding of the layout included under R.id.ll_materal_layout, not the raw view, so
   * that layout's children are reached through it.
   */
  @NonNull
  public final LayoutLoadMsgBinding llMateralLayout;

  @NonNull
  public final LayoutUnloadMsgBinding llMateralLayout2;

  @NonNull
  public final LayoutPlanMsgBinding llTopLayout;

  @NonNull
  public final RelativeLayout rlBoxNum;

  @NonNull
  public final TitleRowEditView trvBoxNum;

  @NonNull
  public final TextView tvCheckLocation;

  @NonNull
  public final TextView tvSure;

  public ActivityOrderPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadMsgBinding llMateralLayout, @NonNull LayoutUnloadMsgBinding llMateralLayout2,
      @NonNull LayoutPlanMsgBinding llTopLayout, @NonNull RelativeLayout rlBoxNum,
      @NonNull TitleRowEditView trvBoxNum, @NonNull TextView tvCheckLocation,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llMateralLayout = llMateralLayout;
    this.llMateralLayout2 = llMateralLayout2;
    this.llTopLayout = llTopLayout;
    this.rlBoxNum = rlBoxNum;
    this.trvBoxNum = trvBoxNum;
    this.tvCheckLocation = tvCheckLocation;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is the separate step below, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding that lookup's resource id.
    missingId: {
      id = R.id.ll_materal_layout;
      View llMateralLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMateralLayout == null) {
        break missingId;
      }
      // The included view goes to its own binding's bind before the next id is looked up, so its
      // checks run in this order.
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

      // Example: if this lookup returns null after the three includes were found, id stays
      // R.id.rl_box_num and the message reads "Missing required view with ID: " followed by that
      // id's resource name.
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

      id = R.id.tv_check_location;
      TextView tvCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLocation == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityOrderPickupBinding((RelativeLayout) rootView, binding_llMateralLayout,
          binding_llMateralLayout2, binding_llTopLayout, rlBoxNum, trvBoxNum, tvCheckLocation,
          tvSure);
    }
    // Reached only through a break. getResourceName turns the recorded int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
