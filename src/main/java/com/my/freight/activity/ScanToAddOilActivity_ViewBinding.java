/*
 * Fills the fields of a ScanToAddOilActivity with views found by id in its layout and sends taps
 * on five of them to the activity's onClick. It matches the ScanToAddOilActivity2 binding, except
 * that it also binds an AppBarLayout and a RadioGroup. The constructor binds everything at once.
 * unbind clears the activity fields, then detaches the five listeners through references this
 * object keeps, and refuses to run twice. A layout that lacks a required id, or has a view of the
 * wrong type there, makes construction throw instead of leaving a field null.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.platekeyview.PlateEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanToAddOilActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is set here and nulled by the first unbind.
     */
    public ScanToAddOilActivity target;
    public View tvCallPhoneView;
    public View tvNavigationView;
    public View tvSelectGoodsView;
    public View tvSelectQiangView;
    /**
     * Remembered so unbind can call setOnClickListener(null) on the same views that got listeners
     * in the constructor.
     */
    public View tvSureView;

    @UiThread
    public ScanToAddOilActivity_ViewBinding(final ScanToAddOilActivity target, View source) {
        this.target = target;

        View view;
        // These two are bound only in this binding, not in the ScanToAddOilActivity2 one. They get
        // no click listener here and are the first fields cleared in unbind.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rGCheckBox = Utils.findRequiredViewAsType(source, R.id.rg_checkbox, "field 'rGCheckBox'", RadioGroup.class);
        target.mIvBannerOil = Utils.findRequiredViewAsType(source, R.id.iv_banner_oil, "field 'mIvBannerOil'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'mTvShopName'", BoldTextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'mTvShopAddress'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        // The description string names both the field and the method, so a missing view reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'onClick'");
        target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
        tvCallPhoneView = view;
        // The listener captures the final target parameter, not this.target, so it still reaches
        // the activity after target is nulled, until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'mTvNavigation' and method 'onClick'");
        target.mTvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
        tvNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'mTvNamePerson'", BoldTextView.class);
        target.mTvTelephonePerson = Utils.findRequiredViewAsType(source, R.id.tv_telephone_person, "field 'mTvTelephonePerson'", MarqueeText.class);
        target.mEtCarCood = Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'mEtCarCood'", PlateEditText.class);
        target.mTvBalanceHint = Utils.findRequiredViewAsType(source, R.id.tv_balance_hint, "field 'mTvBalanceHint'", TextView.class);
        target.mTvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'mTvBalanceNum'", BoldTextView.class);
        target.mEtPayAmount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'mEtPayAmount'", MyEditText.class);
        target.mLlAmountLayout = Utils.findRequiredViewAsType(source, R.id.ll_amount_layout, "field 'mLlAmountLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_goods, "field 'mTvSelectGoods' and method 'onClick'");
        target.mTvSelectGoods = Utils.castView(view, R.id.tv_select_goods, "field 'mTvSelectGoods'", TextView.class);
        tvSelectGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_qiang, "field 'mTvSelectQiang' and method 'onClick'");
        target.mTvSelectQiang = Utils.castView(view, R.id.tv_select_qiang, "field 'mTvSelectQiang'", TextView.class);
        tvSelectQiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDingweidian = Utils.findRequiredViewAsType(source, R.id.dingweidian, "field 'mDingweidian'", TextView.class);
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        target.mTvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'mTvCountNum'", TextView.class);
        target.mTvDescHint = Utils.findRequiredViewAsType(source, R.id.tv_desc_hint, "field 'mTvDescHint'", TextView.class);
        target.mEtDescOrder = Utils.findRequiredViewAsType(source, R.id.et_desc_order, "field 'mEtDescOrder'", MyEditText.class);
        // Id tv_sure is stored into the activity field mTvLogin and tracked here as tvSureView.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvLogin' and method 'onClick'");
        target.mTvLogin = Utils.castView(view, R.id.tv_sure, "field 'mTvLogin'", TextView.class);
        tvSureView = view;
        // A debounced tap on sure: repeat taps are dropped until Butter Knife re-enables clicks
        // after the first one is handled, so onClick sees one click per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A subclass overriding unbind must call this version, or the views and listeners stay
     * attached to the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScanToAddOilActivity target = this.target;
        // Thrown on a second unbind, since the first one already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.rGCheckBox = null;
        target.mIvBannerOil = null;
        target.mTvShopName = null;
        target.mTvShopAddress = null;
        target.mTvDistance = null;
        target.mTvCallPhone = null;
        target.mTvNavigation = null;
        target.mTvNamePerson = null;
        target.mTvTelephonePerson = null;
        target.mEtCarCood = null;
        target.mTvBalanceHint = null;
        target.mTvBalanceNum = null;
        target.mEtPayAmount = null;
        target.mLlAmountLayout = null;
        target.mTvSelectGoods = null;
        target.mTvSelectQiang = null;
        target.mDingweidian = null;
        target.mTvPriceUnit = null;
        target.mTvCountNum = null;
        target.mTvDescHint = null;
        target.mEtDescOrder = null;
        target.mTvLogin = null;
        // These references are used to remove listeners because the activity fields were nulled
        // above. Each view then drops its anonymous listener, and with it the captured activity.
        tvCallPhoneView.setOnClickListener(null);
        tvCallPhoneView = null;
        tvNavigationView.setOnClickListener(null);
        tvNavigationView = null;
        tvSelectGoodsView.setOnClickListener(null);
        tvSelectGoodsView = null;
        tvSelectQiangView.setOnClickListener(null);
        tvSelectQiangView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
