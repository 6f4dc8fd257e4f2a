/*
 * Binds the item_home_wb layout, whose root must be a RelativeLayout. inflate builds the tree and
 * passes it to bind, which looks up twenty-one required children by id in a fixed order. If one is
 * absent, bind throws and names the first one missing. Besides the root, the binding keeps the
 * child with id view as a public field; both fields are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

/**
 * Holds one inflated item_home_wb tree after bind has checked each required child.
 */
public final class ItemHomeWbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Child with id view, typed as plain View so any view class in the layout matches; bind passes
   * it in only after its lookup returned non-null.
   */
  @NonNull
  public final View view;

  /**
   * Called from bind once all lookups have succeeded, so root and view are never null here.
   */
  public ItemHomeWbBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llInfo, @NonNull LinearLayout llStart,
      @NonNull LinearLayout rl, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlItemOrder,
      @NonNull RelativeLayout rlLoc, @NonNull TextView tvBillNo, @NonNull TextView tvCarNum,
      @NonNull TextView tvDetails, @NonNull TextView tvEndP, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOilHome, @NonNull TextView tvStartP,
      @NonNull TextView tvStatus, @NonNull TextView tvTake, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull View view) {
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and the optional attach
    // happens below.
    View root = inflater.inflate(R.layout.item_home_wb, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each search, so on a break it holds the failing id. Because of the
    // fixed order, a tree missing both tv_status and view reports tv_status.
    missingId: {
      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl;
      // The rl child is read as a LinearLayout, so the layout must declare it as one or as a
      // subclass; otherwise this assignment throws ClassCastException.
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_item_order;
      RelativeLayout rlItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlItemOrder == null) {
        break missingId;
      }

      id = R.id.rl_loc;
      RelativeLayout rlLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlLoc == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_end_p;
      TextView tvEndP = ViewBindings.findChildViewById(rootView, id);
      if (tvEndP == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_oil_home;
      TextView tvOilHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOilHome == null) {
        break missingId;
      }

      id = R.id.tv_start_p;
      TextView tvStartP = ViewBindings.findChildViewById(rootView, id);
      if (tvStartP == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemHomeWbBinding((RelativeLayout) rootView, llEnd, llIcon, llInfo, llStart, rl,
          rlInfo, rlItemOrder, rlLoc, tvBillNo, tvCarNum, tvDetails, tvEndP, tvGoodsName,
          tvGoodsPrice, tvOilHome, tvStartP, tvStatus, tvTake, tvTime, tvUnit, view);
    }
    // Converts the numeric id into its full resource name, for example com.my.freight:id/tv_unit,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
