/*
 * Wires the activity's view fields from the inflated layout. The constructor looks up each id in
 * the source view, checks it against the expected widget type and stores it on the target. unbind
 * clears the target reference and every field, then rejects a second call with an exception. The
 * CircleImage header view and the balance view, which is found by the telephone id, are looked up
 * the same way as the rest.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.CircleImage;

public class QRCoodActivity_ViewBinding implements Unbinder {
  public QRCoodActivity target;

  @UiThread
  public QRCoodActivity_ViewBinding(QRCoodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // field description names the failing binding in that error.
    target.mQrView = Utils.findRequiredViewAsType(source, R.id.iv_qrcood_cood, "field 'mQrView'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeader'", CircleImage.class);
    target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);
    target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tv_telephone_person, "field 'tvOilAmount'", TextView.class);
    target.hintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'hintName'", TextView.class);
    target.tv_oil_hint = Utils.findRequiredViewAsType(source, R.id.tv_oil_hint, "field 'tv_oil_hint'", TextView.class);
    target.clSwitchQrcode = Utils.findRequiredViewAsType(source, R.id.clSwitchQrcode, "field 'clSwitchQrcode'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPayPwd = Utils.findRequiredViewAsType(source, R.id.tvPayPwd, "field 'tvPayPwd'", TextView.class);
    target.ivGas = Utils.findRequiredViewAsType(source, R.id.ivGas, "field 'ivGas'", ImageView.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
    target.clSwitchAccount = Utils.findRequiredViewAsType(source, R.id.clSwitchAccount, "field 'clSwitchAccount'", ConstraintLayout.class);
    target.clPayPwd = Utils.findRequiredViewAsType(source, R.id.clPayPwd, "field 'clPayPwd'", ConstraintLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCoodActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast, rather than nulling fields on an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrView = null;
    target.ivHeader = null;
    target.tvNamePerson = null;
    target.tvOilAmount = null;
    target.hintName = null;
    target.tv_oil_hint = null;
    target.clSwitchQrcode = null;
    target.tvName = null;
    target.tvPayPwd = null;
    target.ivGas = null;
    target.ivEyes = null;
    target.clSwitchAccount = null;
    target.clPayPwd = null;
    target.tvAccountName = null;
  }
}
