/*
 * Connects OilRecordDetailsActivity's public view fields to the views under a given root view, and
 * later disconnects them. The constructor looks up each id in source and assigns the result
 * straight into the matching field of target, so those fields can be used only after construction.
 * unbind clears them all and may be called only once. The description string passed with each
 * lookup is the text Butter Knife puts in its error when a required view is missing or has the
 * wrong type.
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
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;

import butterknife.internal.Utils;

public class OilRecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, and that null
     * is how a second unbind is detected.
     */
    public OilRecordDetailsActivity target;

    /**
     * Every lookup is required, so a layout lacking any of these ids fails here, at construction,
     * rather than later inside initViews.
     */
    @UiThread
    public OilRecordDetailsActivity_ViewBinding(OilRecordDetailsActivity target, View source) {
        this.target = target;

        // Header views: company or shop name, the signed amount and the status text.
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", BoldTextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
        // Labels are bound as AlignedTextView and values as TextView; each class passed here must
        // match the declared field type in the activity and the real view class in the layout.
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", AlignedTextView.class);
        target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", AlignedTextView.class);
        target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
        target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", AlignedTextView.class);
        target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
        target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", AlignedTextView.class);
        target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
        target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", AlignedTextView.class);
        target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
        target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", AlignedTextView.class);
        target.value6 = Utils.findRequiredViewAsType(source, R.id.value6, "field 'value6'", TextView.class);
        target.name7 = Utils.findRequiredViewAsType(source, R.id.name7, "field 'name7'", AlignedTextView.class);
        target.value7 = Utils.findRequiredViewAsType(source, R.id.value7, "field 'value7'", TextView.class);
        target.name8 = Utils.findRequiredViewAsType(source, R.id.name8, "field 'name8'", AlignedTextView.class);
        target.value8 = Utils.findRequiredViewAsType(source, R.id.value8, "field 'value8'", TextView.class);
        target.name9 = Utils.findRequiredViewAsType(source, R.id.name9, "field 'name9'", AlignedTextView.class);
        target.value9 = Utils.findRequiredViewAsType(source, R.id.value9, "field 'value9'", TextView.class);
        target.name10 = Utils.findRequiredViewAsType(source, R.id.name10, "field 'name10'", AlignedTextView.class);
        target.value10 = Utils.findRequiredViewAsType(source, R.id.value10, "field 'value10'", TextView.class);
        target.value11 = Utils.findRequiredViewAsType(source, R.id.value11, "field 'value11'", TextView.class);
        // The field name and the id differ here: layout11 is bound to ll_layout11, just as the
        // plate fields below are bound to tv_ ids.
        target.layout11 = Utils.findRequiredViewAsType(source, R.id.ll_layout11, "field 'layout11'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        // Balance section: labels and values for the amounts before and after, inside llBottom.
        target.amountBefore = Utils.findRequiredViewAsType(source, R.id.amountBefore, "field 'amountBefore'", AlignedTextView.class);
        target.amountBeforeValue = Utils.findRequiredViewAsType(source, R.id.amountBeforeValue, "field 'amountBeforeValue'", TextView.class);
        target.amountAfter = Utils.findRequiredViewAsType(source, R.id.amountAfter, "field 'amountAfter'", AlignedTextView.class);
        target.amountAfterValue = Utils.findRequiredViewAsType(source, R.id.amountAfterValue, "field 'amountAfterValue'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        // Header image, set per bill kind in initData, and the revoked-transaction mark.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
        // Row wrappers whose visibility initViews switches depending on the bill kind.
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.layout10 = Utils.findRequiredViewAsType(source, R.id.layout10, "field 'layout10'", LinearLayout.class);
        // The two views the plate is split across, along with their container.
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
        target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", LinearLayout.class);
        target.llCharge = Utils.findRequiredViewAsType(source, R.id.llCharge, "field 'llCharge'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        OilRecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means this binding no longer refers to the activity, even before
        // the fields below are reset.
        this.target = null;

        // Once these run, every view field in the activity is null, so any code that touches them
        // after unbind finds null.
        target.companyName = null;
        target.payMoney = null;
        target.orderStatus = null;
        target.name1 = null;
        target.value1 = null;
        target.name2 = null;
        target.value2 = null;
        target.name3 = null;
        target.value3 = null;
        target.name4 = null;
        target.value4 = null;
        target.name5 = null;
        target.value5 = null;
        target.name6 = null;
        target.value6 = null;
        target.name7 = null;
        target.value7 = null;
        target.name8 = null;
        target.value8 = null;
        target.name9 = null;
        target.value9 = null;
        target.name10 = null;
        target.value10 = null;
        target.value11 = null;
        target.layout11 = null;
        target.llTop = null;
        target.amountBefore = null;
        target.amountBeforeValue = null;
        target.amountAfter = null;
        target.amountAfterValue = null;
        target.llBottom = null;
        target.ivPic = null;
        target.ivCancel = null;
        target.layout4 = null;
        target.layout5 = null;
        target.layout10 = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.carNoLayout = null;
        target.layout7 = null;
        target.llCharge = null;
    }
}
