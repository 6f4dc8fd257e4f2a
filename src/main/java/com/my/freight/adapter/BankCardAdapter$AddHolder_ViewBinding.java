/*
 * Binds the single add-button TextView of BankCardAdapter.AddHolder by id, and clears it on
 * unbind.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class BankCardAdapter$AddHolder_ViewBinding implements Unbinder {
  public BankCardAdapter.AddHolder target;

  @UiThread
  public BankCardAdapter$AddHolder_ViewBinding(BankCardAdapter.AddHolder target, View source) {
    this.target = target;

    // Throws if iv_add_bank is missing or is not a TextView.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_bank, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.AddHolder target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
  }
}
