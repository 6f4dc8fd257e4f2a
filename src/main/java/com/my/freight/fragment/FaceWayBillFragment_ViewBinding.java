/*
 * Binds FaceWayBillFragment's list, refresh, header, tab, toolbar and ticket-banner views from a
 * layout, and forwards taps on five icons to its onClick method through ButterKnife. Display views
 * are fetched and type-checked straight into fragment fields. The clickable icons have no fragment
 * field; they are kept only here, each with a debouncing listener. unbind may be called once: it
 * nulls the fragment fields, then detaches and drops the icons.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

public class FaceWayBillFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind throws when it sees that.
   */
  public FaceWayBillFragment target;

  /**
   * These five views exist only to carry click listeners. They are held so unbind can remove those
   * listeners.
   */
  public View viewIvScan;

  public View viewIvScanHome;

  public View viewIvClose;

  public View viewIvGoTicket;

  public View viewIvCloseTicket;

  @UiThread
  public FaceWayBillFragment_ViewBinding(final FaceWayBillFragment target, View source) {
    this.target = target;

    View view;
    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditext'", SwitchSearchLayout.class);
    // Several ids here are short, such as tb, rv and srf. The description strings carry the field
    // names, so a failure message still says which field lost its view.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tabLayout'", TabLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRlReminder = Utils.findRequiredViewAsType(source, R.id.rl_reminder, "field 'mRlReminder'", RelativeLayout.class);
    target.clTicket = Utils.findRequiredViewAsType(source, R.id.clTicket, "field 'clTicket'", ConstraintLayout.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    // Each icon only needs its handler, so the description names the method alone and no fragment
    // field is written.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick with the tapped View. ButterKnife's debouncing
        // drops a click that lands before the previous one has been handled.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_home, "method 'onClick'");
    viewIvScanHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoTicket, "method 'onClick'");
    viewIvGoTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseTicket, "method 'onClick'");
    viewIvCloseTicket = view;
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
    FaceWayBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.tabLayout = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvPhone = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.appbar = null;
    target.toolbar = null;
    target.mRlReminder = null;
    target.clTicket = null;
    target.tvTicketNum = null;

    // Listeners are removed because each one captured the fragment. After this a tap on these
    // icons does nothing.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvScanHome.setOnClickListener(null);
    viewIvScanHome = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvGoTicket.setOnClickListener(null);
    viewIvGoTicket = null;
    viewIvCloseTicket.setOnClickListener(null);
    viewIvCloseTicket = null;
  }
}
