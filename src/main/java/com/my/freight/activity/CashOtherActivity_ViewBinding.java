package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

import app.binding.DebouncingClickListener;
import app.binding.ViewFinder;

/**
 * Wires CashOtherActivity's views and routes the three clickable views to its single
 * onViewClicked, which dispatches on view id.
 */
public class CashOtherActivity_ViewBinding implements Unbinder {
  public CashOtherActivity target;

  public View cashBankView;

  public View tvCashAllView;

  public View btnCashView;

  @UiThread
  public CashOtherActivity_ViewBinding(CashOtherActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.cash_bank, "field 'cashBank' and method 'onViewClicked'");
    target.cashBank = ViewFinder.castView(view, R.id.cash_bank, "field 'cashBank'", TextView.class);
    cashBankView = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts one flow.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCashPrice = ViewFinder.findRequiredViewAsType(source, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
    target.tvCashExchange = ViewFinder.findRequiredViewAsType(source, R.id.tv_cash_exchange, "field 'tvCashExchange'", BoldTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = ViewFinder.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    tvCashAllView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = ViewFinder.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    btnCashView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOtherActivity target = this.target;
    // unbind is single-use. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashBank = null;
    target.etCashPrice = null;
    target.tvCashExchange = null;
    target.tvCashAll = null;
    target.btnCash = null;

    // Listeners are detached from the kept view references so the released activity is no longer
    // reachable through them.
    cashBankView.setOnClickListener(null);
    cashBankView = null;
    tvCashAllView.setOnClickListener(null);
    tvCashAllView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
  }
}
