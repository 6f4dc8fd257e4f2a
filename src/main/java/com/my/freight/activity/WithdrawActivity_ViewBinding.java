/*
 * Looks up the withdraw screen's views in a given root view, stores them in WithdrawActivity's
 * fields, and routes clicks on the bank, withdraw-all and submit views to the activity's one
 * onViewClicked handler. The constructor must run after the layout is inflated, because each
 * lookup throws if its id is absent or the view has the wrong type. unbind reverses all of this
 * and may be called only once.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public WithdrawActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  public View cashBankView;

  public View cashAllView;

  public View cashButtonView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, so a layout
    // without cash_bank fails here at bind time; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.cash_bank, "field 'cashBank' and method 'onViewClicked'");
    target.cashBank = Utils.castView(view, R.id.cash_bank, "field 'cashBank'", TextView.class);
    cashBankView = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views share one
    // handler, which tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCashPrice = Utils.findRequiredViewAsType(source, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    cashAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    cashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listeners; findRequiredViewAsType looks up and casts in one step
    // and throws on a type mismatch.
    target.clAh = Utils.findRequiredViewAsType(source, R.id.clAh, "field 'clAh'", ConstraintLayout.class);
    target.clWh = Utils.findRequiredViewAsType(source, R.id.clWh, "field 'clWh'", ConstraintLayout.class);
    target.ivAh = Utils.findRequiredViewAsType(source, R.id.ivAh, "field 'ivAh'", ImageView.class);
    target.ivAhSlectTag = Utils.findRequiredViewAsType(source, R.id.ivAhSlectTag, "field 'ivAhSlectTag'", ImageView.class);
    target.ivWh = Utils.findRequiredViewAsType(source, R.id.ivWh, "field 'ivWh'", ImageView.class);
    target.ivWhSlectTag = Utils.findRequiredViewAsType(source, R.id.ivWhSlectTag, "field 'ivWhSlectTag'", ImageView.class);
    target.tvAh = Utils.findRequiredViewAsType(source, R.id.tvAh, "field 'tvAh'", TextView.class);
    target.tvWh = Utils.findRequiredViewAsType(source, R.id.tvWh, "field 'tvWh'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashBank = null;
    target.etCashPrice = null;
    target.tvCashAll = null;
    target.btnCash = null;
    target.clAh = null;
    target.clWh = null;
    target.ivAh = null;
    target.ivAhSlectTag = null;
    target.ivWh = null;
    target.ivWhSlectTag = null;
    target.tvAh = null;
    target.tvWh = null;
    target.tv_money = null;

    // The listeners are detached because each anonymous listener captured the activity, and the
    // views would otherwise keep holding it.
    cashBankView.setOnClickListener(null);
    cashBankView = null;
    cashAllView.setOnClickListener(null);
    cashAllView = null;
    cashButtonView.setOnClickListener(null);
    cashButtonView = null;
  }
}
