/*
 * Attaches an AccountAdapter.OrderViewHolder's public view fields to views found by id under a row
 * view, and detaches them again. The constructor fills each field through
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or the view has another
 * class. unbind nulls the same fields and drops the holder reference, so each binding can be
 * undone only once.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public class AccountAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public AccountAdapter.OrderViewHolder target;

  @UiThread
  public AccountAdapter$OrderViewHolder_ViewBinding(AccountAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
    // infoDesc is looked up under the id info3, so the layout must provide info3, not an id named
    // after the field.
    target.infoDesc = Utils.findRequiredViewAsType(source, R.id.info3, "field 'infoDesc'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);
    target.moneyCost = Utils.findRequiredViewAsType(source, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
    target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.moneyUnit, "field 'moneyUnit'", TextView.class);
    target.ivHb = Utils.findRequiredViewAsType(source, R.id.ivHb, "field 'ivHb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAdapter.OrderViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNo = null;
    target.companyName = null;
    target.info1 = null;
    target.info2 = null;
    target.infoDesc = null;
    target.infoLayout = null;
    target.moneyCost = null;
    target.moneyUnit = null;
    target.ivHb = null;
  }
}
