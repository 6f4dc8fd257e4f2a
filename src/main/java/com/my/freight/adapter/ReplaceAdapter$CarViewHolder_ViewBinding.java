/*
 * Copies eight views from a ReplaceAdapter row onto the fields of its CarViewHolder and can clear
 * them again. The constructor looks up each view by id inside the given source view, checks its
 * type and stores it in the holder. unbind nulls those same eight fields and drops the holder
 * reference. Because that reference is cleared first, a second unbind call finds it null and
 * throws.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

import butterknife.internal.Utils;

public class ReplaceAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; this field's null state is what marks the
   * bindings as cleared.
   */
  public ReplaceAdapter.CarViewHolder target;

  @UiThread
  public ReplaceAdapter$CarViewHolder_ViewBinding(ReplaceAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not the given
    // class. The quoted field name is used in that error message, so a broken layout fails here at
    // holder creation rather than later when a row binds.
    target.mTvBelongName = Utils.findRequiredViewAsType(source, R.id.tv_belong_name, "field 'mTvBelongName'", BoldTextView.class);
    target.mTvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'mTvUserTel'", BoldTextView.class);
    target.mTvCheckAgreement = Utils.findRequiredViewAsType(source, R.id.tv_check_agreement, "field 'mTvCheckAgreement'", TextView.class);
    target.mTvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'mTvFirstCarCode'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mLlCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'mLlCarcoodLayout'", LinearLayout.class);
    target.mTvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'mTvCarTime'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceAdapter.CarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call throws at the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.mTvBelongName = null;
    target.mTvUserTel = null;
    target.mTvCheckAgreement = null;
    target.mTvFirstCarCode = null;
    target.mTvCarCode = null;
    target.mLlCarcoodLayout = null;
    target.mTvCarTime = null;
    target.mTvDel = null;
  }
}
