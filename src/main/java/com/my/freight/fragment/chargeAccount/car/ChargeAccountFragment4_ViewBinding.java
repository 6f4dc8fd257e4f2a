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

import binding.DebouncingClickListener;
import binding.ViewFinder;

/**
 * Looks up the fragment's views by id and routes clicks on tv_sure and ll_add to its onClick. a()
 * reverses all of this.
 */
public class ChargeAccountFragment4_ViewBinding implements Unbinder {
  public ChargeAccountFragment4 target;

  public View sureView;
  public View addView;

  @UiThread
  public ChargeAccountFragment4_ViewBinding(final ChargeAccountFragment4 target, View source) {
    this.target = target;

    View view;
    target.tvOrderNum = ViewFinder
        .findViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = ViewFinder
        .findViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = ViewFinder.findViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvDriverName = ViewFinder
        .findViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // The clickable views are also kept in sureView and addView so that a() can detach their
    // listeners after the target is gone.
    view = ViewFinder.findView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = ViewFinder
        .castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = ViewFinder
        .findViewAsType(source, R.id.rv_shipper, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvAllPrice = ViewFinder
        .findViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    view = ViewFinder.findView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = ViewFinder
        .castView(view, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSaleLayout = ViewFinder
        .findViewAsType(source, R.id.rl_salesman_layout, "field 'rlSaleLayout'", MyRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    ChargeAccountFragment4 target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every view field leaves the fragment holding no views after unbinding.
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

    // Removing the listeners keeps the views from holding the click callbacks that point back at
    // the fragment.
    sureView.setOnClickListener(null);
    sureView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
