/*
 * Connects the fragment's annotated fields to its layout. The constructor looks up each view by id
 * in `source` and assigns it to the target. It routes clicks on the confirm text and the add
 * layout through `DebouncingOnClickListener` to the fragment's `onClick`. `unbind` nulls those
 * fields and detaches the two listeners.
 */
package com.my.freight.fragment.chargeAccount.car;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.view.MyRelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargeAccountFragment3_ViewBinding implements Unbinder {
  public ChargeAccountFragment3 target;

  /**
   * Kept so that `unbind` can remove the click listener after the fragment's field has been
   * nulled.
   */
  public View viewTvSure;

  public View viewLlAdd;

  @UiThread
  public ChargeAccountFragment3_ViewBinding(final ChargeAccountFragment3 target, View source) {
    this.target = target;

    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // `findRequiredView` throws when the id is missing from `source`, using the description string
    // in its message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shipper, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSaleLayout = Utils.findRequiredViewAsType(source, R.id.rl_salesman_layout, "field 'rlSaleLayout'", MyRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountFragment3 target = this.target;
    // A second `unbind` throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvDriverName = null;
    target.tvSure = null;
    target.mRecyclerView = null;
    target.mTvAllPrice = null;
    target.llAdd = null;
    target.rlSaleLayout = null;

    // Detaching the listeners drops the anonymous callbacks that hold the fragment.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
  }
}
