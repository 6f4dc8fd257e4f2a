/*
 * Connects AccountActivity's annotated view fields to the inflated layout through ButterKnife. The
 * constructor finds each required view by id in source, checks its type and assigns it to the
 * target's field. unbind reverses this by nulling the fields and dropping the target reference.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

import butterknife.internal.Utils;

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type, so a layout change shows up here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field \'tabLayout\'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field \'mRecyclerView\'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field \'mRefreshLayout\'", MySmartRefreshLayout.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rvAccount, "field \'rvAccount\'", RecyclerView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field \'ivFilter\'", ImageView.class);
    target.tvAhMoney = Utils.findRequiredViewAsType(source, R.id.tvAhMoney, "field \'tvAhMoney\'", TextView.class);
    target.tvWhMoney = Utils.findRequiredViewAsType(source, R.id.tvWhMoney, "field \'tvWhMoney\'", TextView.class);
    target.btWithdraw = Utils.findRequiredViewAsType(source, R.id.btWithdraw, "field \'btWithdraw\'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind call finds target already null and throws, which keeps each binding to a
    // single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rvAccount = null;
    target.ivFilter = null;
    target.tvAhMoney = null;
    target.tvWhMoney = null;
    target.btWithdraw = null;
  }
}
