/*
 * Binds ChargeAccountFragment1's fields to views in its layout and wires four clickable views to
 * its onClick, using ButterKnife's Utils helpers. The submit text view is both a fragment field
 * and a click target. The three layout containers have no fragment field and are kept only in this
 * binder. unbind may run once; it nulls the fragment's view fields and removes the four listeners.
 */
package com.my.freight.fragment.chargeAccount.car;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargeAccountFragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ChargeAccountFragment1 target;

  public View viewTvSure;

  /**
   * Held only so unbind can remove its listener, since the fragment has no field for this
   * container; the same goes for the next two.
   */
  public View viewLlLayout1;

  public View viewLlLayout2;

  public View viewLlLayout3;

  @UiThread
  public ChargeAccountFragment1_ViewBinding(final ChargeAccountFragment1 target, View source) {
    this.target = target;

    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // Forwards to onClick, which routes by view id; the listener captures target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView.class);
    target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView.class);
    target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView.class);
    target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'mDescNumber'", TitleRowEditView.class);
    // These ids match the cases in onClick's switch, so a click on each container reaches its own
    // page index there.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    viewLlLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onClick'");
    viewLlLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout3, "method 'onClick'");
    viewLlLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountFragment1 target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvDriverName = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvSure = null;
    target.eavView1 = null;
    target.eavView2 = null;
    target.eavView3 = null;
    target.eavView4 = null;
    target.mTvAllPrice = null;
    target.mDescNumber = null;

    // Detaching the listeners drops each view's captured reference to the fragment; after unbind,
    // all of the fragment's bound view fields are null.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlLayout1.setOnClickListener(null);
    viewLlLayout1 = null;
    viewLlLayout2.setOnClickListener(null);
    viewLlLayout2 = null;
    viewLlLayout3.setOnClickListener(null);
    viewLlLayout3 = null;
  }
}
