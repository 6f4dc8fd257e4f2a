/*
 * Binds the fragment's views from the inflated layout and wires the two date views and the submit
 * view to onViewClicked; unbind reverses this. The constructor fills each annotated field on the
 * target, and Utils.findRequired* fails when an id is missing or has the wrong type. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind may run only
 * once: a second call throws.
 */
package com.my.freight.fragment.driver;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.MyRelativeLayout;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShenFenAttestationFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, nulled by unbind; a null value marks the binding as already cleared.
   */
  public ShenFenAttestationFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View timeFromView;

  public View timeToView;

  public View sureView;

  @UiThread
  public ShenFenAttestationFragment_ViewBinding(final ShenFenAttestationFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivIdentityVerso = Utils.findRequiredViewAsType(source, R.id.iv_identity_verso, "field 'ivIdentityVerso'", PhotoAuthView.class);
    target.ivIdentityVerso2 = Utils.findRequiredViewAsType(source, R.id.iv_identity_verso2, "field 'ivIdentityVerso2'", PhotoAuthView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_attestation, "field 'tvName'", TitleRowEditText.class);
    target.tvIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber_attestation, "field 'tvIdnumber'", TitleRowEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_attestation, "field 'tvAddress'", TitleRowEditText.class);
    target.mLlTimeLayout = Utils.findRequiredViewAsType(source, R.id.mlltimeLayout, "field 'mLlTimeLayout'", MyRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_indate_start, "field 'timeFrom' and method 'onViewClicked'");
    target.timeFrom = Utils.castView(view, R.id.tv_indate_start, "field 'timeFrom'", TextView.class);
    timeFromView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indate_end, "field 'timeTo' and method 'onViewClicked'");
    target.timeTo = Utils.castView(view, R.id.tv_indate_end, "field 'timeTo'", TextView.class);
    timeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenFenAttestationFragment target = this.target;
    // Because target is cleared first, any later call hits this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdentityVerso = null;
    target.ivIdentityVerso2 = null;
    target.tvName = null;
    target.tvIdnumber = null;
    target.tvAddress = null;
    target.mLlTimeLayout = null;
    target.timeFrom = null;
    target.timeTo = null;
    target.tvCheckStatus = null;
    target.tvCheckDesc = null;
    target.tvSure = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    timeFromView.setOnClickListener(null);
    timeFromView = null;
    timeToView.setOnClickListener(null);
    timeToView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
