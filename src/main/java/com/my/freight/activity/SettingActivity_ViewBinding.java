/*
 * Connects SettingActivity to its layout. The constructor looks up each required view in source,
 * stores the eight typed ones into the activity's fields, and gives all eleven clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. Each view that gets a listener is also
 * kept in a field here so unbind can detach it later. unbind nulls the activity fields, removes
 * every listener and drops the view references; a second call throws IllegalStateException.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.SettingRowView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a repeated unbind is detected.
     */
    public SettingActivity target;

    /**
     * These views hold click listeners and are kept only so unbind can clear the listener on each
     * one.
     */
    public View viewNickname;
    public View viewHead;
    public View viewPhone;
    public View viewPayWord;
    public View viewLogin;
    public View viewVersionCode;
    public View viewClearCache;
    public View viewCusTel;
    public View viewExit;
    public View viewLogout;
    public View viewPrivacy;

    /**
     * Runs once the layout exists in source; findRequiredView fails for any id missing from it, so
     * each id bound here must exist in activity_setting.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only appears in the error raised when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.nickname_setting, "field 'tvNickName' and method 'onViewClicked'");
        // castView checks that the found view is a SettingRowView before it is stored in the
        // activity's field.
        target.tvNickName = Utils.castView(view, R.id.nickname_setting, "field 'tvNickName'", SettingRowView.class);
        viewNickname = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImage.class);
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_phone, "field 'settingPhone' and method 'onViewClicked'");
        target.settingPhone = Utils.castView(view, R.id.setting_phone, "field 'settingPhone'", SettingRowView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_pay_word, "field 'settingPayWord' and method 'onViewClicked'");
        target.settingPayWord = Utils.castView(view, R.id.setting_pay_word, "field 'settingPayWord'", SettingRowView.class);
        viewPayWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_login, "field 'settingLogin' and method 'onViewClicked'");
        target.settingLogin = Utils.castView(view, R.id.setting_login, "field 'settingLogin'", SettingRowView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version_code, "field 'tvVersionCode' and method 'onViewClicked'");
        target.tvVersionCode = Utils.castView(view, R.id.tv_version_code, "field 'tvVersionCode'", SettingRowView.class);
        viewVersionCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
        target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", SettingRowView.class);
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // tvCusTel is the only row typed as a plain TextView; the other row fields are
        // SettingRowView.
        view = Utils.findRequiredView(source, R.id.tv_cus_tel, "field 'tvCusTel' and method 'onViewClicked'");
        target.tvCusTel = Utils.castView(view, R.id.tv_cus_tel, "field 'tvCusTel'", TextView.class);
        viewCusTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Exit, logout and privacy have no field in the activity, so they are only looked up and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so this.target can be cleared before the activity
        // fields are reset.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the bound views.
        target.tvNickName = null;
        target.ivHead = null;
        target.settingPhone = null;
        target.settingPayWord = null;
        target.settingLogin = null;
        target.tvVersionCode = null;
        target.tvClearCache = null;
        target.tvCusTel = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // back into the activity.
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewPayWord.setOnClickListener(null);
        viewPayWord = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewVersionCode.setOnClickListener(null);
        viewVersionCode = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewCusTel.setOnClickListener(null);
        viewCusTel = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
    }
}
