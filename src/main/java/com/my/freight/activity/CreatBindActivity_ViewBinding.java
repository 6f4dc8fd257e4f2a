/*
 * Binds CreatBindActivity's three view fields and sends tv_sure clicks to its onClick; unbind
 * clears all of them and may run only once.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatBindActivity_ViewBinding implements Unbinder {
  private CreatBindActivity target;

  private View clickView;

  @UiThread
  public CreatBindActivity_ViewBinding(CreatBindActivity target, View source) {
    this.target = target;

    target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tcv_select_car, "field 'tcvSelectCar'", SelectionEditViewLocal.class);
    target.tcvSelectGroup = Utils.findRequiredViewAsType(source, R.id.tcv_select_group, "field 'tcvSelectGroup'", SelectionEditViewLocal.class);
    // tv_sure is both a field and a click source, so it is found once, cast for the field, and
    // reused for the debouncing listener.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatBindActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvSelectCar = null;
    target.tcvSelectGroup = null;
    target.tvSure = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
