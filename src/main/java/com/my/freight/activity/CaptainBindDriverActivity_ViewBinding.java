/*
 * Butter Knife view binding for CaptainBindDriverActivity. The constructor looks up four views in
 * source, assigns them to the activity's fields and sends debounced clicks on the sure button to
 * onClick. unbind nulls those fields, detaches the click listener, and throws if it is called a
 * second time.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditText;

public class CaptainBindDriverActivity_ViewBinding implements Unbinder {
  public CaptainBindDriverActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  public View sureView;

  @UiThread
  public CaptainBindDriverActivity_ViewBinding(final CaptainBindDriverActivity target, View source) {
    this.target = target;

    target.mTvNameCaptain = Utils.findRequiredViewAsType(source, R.id.tv_name_captain, "field 'mTvNameCaptain'", TitleRowEditText.class);
    target.mTvTelCaptain = Utils.findRequiredViewAsType(source, R.id.tv_tel_captain, "field 'mTvTelCaptain'", TitleRowEditText.class);
    target.tcvCapCodeCaptain = Utils.findRequiredViewAsType(source, R.id.tcv_carcode_captain, "field 'tcvCapCodeCaptain'", SelectionEditViewLocal.class);
    View view;
    // findRequiredView throws when the id is missing, and its message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptainBindDriverActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameCaptain = null;
    target.mTvTelCaptain = null;
    target.tcvCapCodeCaptain = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
