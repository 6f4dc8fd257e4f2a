/*
 * Fills the three TextView fields of BankAccountAdapter.BankAccountViewHolder by looking them up
 * by id in the row view, and nulls them again on unbind.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class BankAccountAdapter$BankAccountViewHolder_ViewBinding implements Unbinder {
  public BankAccountAdapter.BankAccountViewHolder target;

  @UiThread
  public BankAccountAdapter$BankAccountViewHolder_ViewBinding(
      BankAccountAdapter.BankAccountViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name is used in that error.
    target.tv_exchange_num = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tv_exchange_num'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountAdapter.BankAccountViewHolder target = this.target;
    // unbind works once; the target is then nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exchange_num = null;
    target.tv_cash = null;
    target.tvAccountName = null;
  }
}
