/*
 * Connects SettingPassWordActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked; unbind undoes both. The constructor looks up each id in source and casts the view
 * to the field's type. For the three clickable views it also installs a debouncing listener and
 * keeps the view, so unbind can remove that listener. After unbind, the activity's fields and this
 * object's references are null, and a second unbind throws.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

public class SettingPassWordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public SettingPassWordActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    public View viewBtnSure;
    public View viewTvResettingPhoneVerify;
    public View viewTvSettingCorPwd;

    @UiThread
    public SettingPassWordActivity_ViewBinding(final SettingPassWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field when the id is absent or
        // the view has another type, so a layout mismatch shows up at bind time rather than as a
        // later null.
        target.etSettingNewPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd, "field 'etSettingNewPwd'", EditText.class);
        target.etSettingNewPwdAg = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd_ag, "field 'etSettingNewPwdAg'", EditText.class);
        // Clickable views are found first and cast afterwards, so the error text can name both the
        // field and the onViewClicked method.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewBtnSure = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing one
        // on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSettingCorPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_cor_pwd, "field 'etSettingCorPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_cor_pwd, "field 'tvSettingCorPwd' and method 'onViewClicked'");
        target.tvSettingCorPwd = Utils.castView(view, R.id.tv_setting_cor_pwd, "field 'tvSettingCorPwd'", TextView.class);
        viewTvSettingCorPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlSettingCorPwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_cor_pwd, "field 'rlSettingCorPwd'", RelativeLayout.class);
        target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditTextPhone.class);
        target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
        target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
        viewTvResettingPhoneVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
        target.verifyView = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyView'", VerifyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPassWordActivity target = this.target;
        // Checking target before clearing it makes a second call fail with a clear message instead
        // of touching views whose references are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSettingNewPwd = null;
        target.etSettingNewPwdAg = null;
        target.btnSure = null;
        target.etSettingCorPwd = null;
        target.tvSettingCorPwd = null;
        target.rlSettingCorPwd = null;
        target.etResettingPhone = null;
        target.etResettingVerify = null;
        target.tvResettingPhoneVerify = null;
        target.llResetting = null;
        target.verifyView = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, which
        // hold the activity through target.
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewTvSettingCorPwd.setOnClickListener(null);
        viewTvSettingCorPwd = null;
        viewTvResettingPhoneVerify.setOnClickListener(null);
        viewTvResettingPhoneVerify = null;
    }
}
