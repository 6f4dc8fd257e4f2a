/*
 * Looks up the activity's five views in the given root view by ID, assigns them to its fields, and
 * sends clicks on the bank label, the fill-all text and the withdraw button to onViewClicked
 * through debouncing listeners. unbind clears those fields and detaches the listeners, and can run
 * only once, because a second call finds target null and throws.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashOtherActivity_ViewBinding implements Unbinder {
  public CashOtherActivity target;

  /**
   * Kept so that unbind can remove the click listener from each clickable view.
   */
  public View cashBankView;

  public View tvCashAllView;

  public View btnCashView;

  @UiThread
  public CashOtherActivity_ViewBinding(CashOtherActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails at once, with the description naming the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.cash_bank, "field 'cashBank' and method 'onViewClicked'");
    target.cashBank = Utils.castView(view, R.id.cash_bank, "field 'cashBank'", TextView.class);
    cashBankView = view;
    // All three clickable views share onViewClicked, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCashPrice = Utils.findRequiredViewAsType(source, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
    target.tvCashExchange = Utils.findRequiredViewAsType(source, R.id.tv_cash_exchange, "field 'tvCashExchange'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    tvCashAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashBank = null;
    target.etCashPrice = null;
    target.tvCashExchange = null;
    target.tvCashAll = null;
    target.btnCash = null;

    cashBankView.setOnClickListener(null);
    cashBankView = null;
    tvCashAllView.setOnClickListener(null);
    tvCashAllView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
  }
}
