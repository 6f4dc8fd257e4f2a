/*
 * Binds the six view fields of OilRecordActivity by id from a source view and clears them again on
 * unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws an
 * exception naming the field when the view is missing or of the wrong type. unbind sets every
 * bound field and the target reference to null, so a second unbind throws IllegalStateException.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.EditText;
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

public class OilRecordActivity_ViewBinding implements Unbinder {
  public OilRecordActivity target;

  @UiThread
  public OilRecordActivity_ViewBinding(OilRecordActivity target, View source) {
    // Kept so unbind can later reach the same activity.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mExchangeNum'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so its fields can still be set to null after
    // this binding marks itself cleared.
    OilRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mExchangeNum = null;
    target.ivFilter = null;
    target.etSearch = null;
  }
}
