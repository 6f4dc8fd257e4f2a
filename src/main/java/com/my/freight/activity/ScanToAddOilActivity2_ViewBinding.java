/*
 * Binds the views of a ScanToAddOilActivity2 layout to the activity's fields by resource id. It
 * routes five clickable views (call phone, navigation, select goods, select qiang and sure) to the
 * activity's single onClick. This binding also keeps its own reference to each clickable view, so
 * unbind can detach the listener after the activity's references are cleared. The constructor must
 * run once on the UI thread before the fields are used. unbind may run only once after that, and
 * afterwards every bound field on the activity is null.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.platekeyview.PlateEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanToAddOilActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind tests it to reject a second call.
     */
    public ScanToAddOilActivity2 target;
    /**
     * These five fields match the clickable views one for one. unbind detaches each of them, so
     * adding a click binding means adding a field, its assignment here and the two matching lines
     * in unbind.
     */
    public View tvCallPhoneView;
    public View tvNavigationView;
    public View tvSelectGoodsView;
    public View tvSelectQiangView;
    public View tvSureView;

    @UiThread
    public ScanToAddOilActivity2_ViewBinding(final ScanToAddOilActivity2 target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped, cast into the activity field,
        // stored in this binding, then given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source. A layout missing any of these views therefore fails at bind time
        // rather than leaving a null to surface later.
        target.mIvBannerOil = Utils.findRequiredViewAsType(source, R.id.iv_banner_oil, "field 'mIvBannerOil'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'mTvShopName'", BoldTextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'mTvShopAddress'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'onClick'");
        target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
        tvCallPhoneView = view;
        // Each handler passes on the clicked view itself, which is the only thing that lets the
        // one shared onClick tell the five buttons apart.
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
        // The view with id tv_sure is stored in the activity field mTvLogin, while this binding
        // tracks it as tvSureView.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvLogin' and method 'onClick'");
        target.mTvLogin = Utils.castView(view, R.id.tv_sure, "field 'mTvLogin'", TextView.class);
        tvSureView = view;
        // Debounced like the others, so a tap arriving before the previous click has been released
        // is dropped and one press reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this version, or the fields and listeners stay
     * bound.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScanToAddOilActivity2 target = this.target;
        // Guards against a double unbind, and this.target is cleared right after so the check
        // holds on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity no longer holds the views, and code that
        // touches them afterwards gets a NullPointerException.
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
        // Listeners are detached through this binding's own references because the activity fields
        // above are already null at this point.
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
