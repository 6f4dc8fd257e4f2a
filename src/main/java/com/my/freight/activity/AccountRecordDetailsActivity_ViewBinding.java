/*
 * Connects AccountRecordDetailsActivity to its inflated layout: the constructor looks up each view
 * by id, stores it in the matching public field, and routes clicks on value2 and ivHb to the
 * activity's onClick. unbind reverses this by clearing every field and both listeners. The binder
 * holds the activity in target until unbind, and a second unbind call throws.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The activity's fields are public, so they can be assigned directly from here.
 */
public class AccountRecordDetailsActivity_ViewBinding implements Unbinder {

	/**
	 * Set in the constructor and cleared at the start of unbind; its null state is what detects a
	 * repeated unbind.
	 */
	public AccountRecordDetailsActivity target;

	/**
	 * The two clickable views are kept here as well as in the activity, so unbind can still remove
	 * their listeners after the activity's fields have been nulled.
	 */
	public View value2View;
	public View ivHbView;

	@UiThread
	public AccountRecordDetailsActivity_ViewBinding(AccountRecordDetailsActivity target, View source) {
		this.target = target;

		target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
		target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", BoldTextView.class);
		target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
		target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", AlignedTextView.class);
		target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
		target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", AlignedTextView.class);
		// value2 and ivHb are first looked up as plain Views, so the same reference can be cast
		// into the field, kept for unbind, and given the listener.
		View view;
		view = Utils.findRequiredView(source, R.id.value2, "field 'value2' and method 'onClick'");
		target.value2 = Utils.castView(view, R.id.value2, "field 'value2'", TextView.class);
		value2View = view;
		// ButterKnife's DebouncingOnClickListener drops rapid repeat taps and then passes the view
		// to the activity's single onClick, which tells the sources apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", AlignedTextView.class);
		target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
		target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", AlignedTextView.class);
		target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
		target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", AlignedTextView.class);
		target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
		target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", AlignedTextView.class);
		target.llName6 = Utils.findRequiredViewAsType(source, R.id.llName6, "field 'llName6'", LinearLayout.class);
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
		target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
		target.amountBefore = Utils.findRequiredViewAsType(source, R.id.amountBefore, "field 'amountBefore'", AlignedTextView.class);
		target.amountBeforeValue = Utils.findRequiredViewAsType(source, R.id.amountBeforeValue, "field 'amountBeforeValue'", TextView.class);
		target.amountAfter = Utils.findRequiredViewAsType(source, R.id.amountAfter, "field 'amountAfter'", AlignedTextView.class);
		target.amountAfterValue = Utils.findRequiredViewAsType(source, R.id.amountAfterValue, "field 'amountAfterValue'", TextView.class);
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
		target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
		target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ivHb, "field 'ivHb' and method 'onClick'");
		target.ivHb = Utils.castView(view, R.id.ivHb, "field 'ivHb'", ImageView.class);
		ivHbView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivUnitYuan = Utils.findRequiredViewAsType(source, R.id.ivUnitYuan, "field 'ivUnitYuan'", ImageView.class);
		target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
		target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
		target.layout10 = Utils.findRequiredViewAsType(source, R.id.layout10, "field 'layout10'", LinearLayout.class);
		// Some field names differ from their layout ids, such as layout11 and ll_layout11, so
		// renaming either side means updating the matching id here.
		target.layout11 = Utils.findRequiredViewAsType(source, R.id.ll_layout11, "field 'layout11'", LinearLayout.class);
		target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
		target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
		target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
		target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
		target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", LinearLayout.class);
		target.layout8 = Utils.findRequiredViewAsType(source, R.id.layout8, "field 'layout8'", LinearLayout.class);
		target.layout9 = Utils.findRequiredViewAsType(source, R.id.layout9, "field 'layout9'", LinearLayout.class);
		target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountRecordDetailsActivity target = this.target;
		// Clearing target first is what makes a second call reach the IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The view fields are nulled so the activity no longer holds the views once it is unbound.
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
		target.llName6 = null;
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
		target.llTop = null;
		target.amountBefore = null;
		target.amountBeforeValue = null;
		target.amountAfter = null;
		target.amountAfterValue = null;
		target.llBottom = null;
		target.ivPic = null;
		target.ivCancel = null;
		target.ivHb = null;
		target.ivUnitYuan = null;
		target.tvExpired = null;
		target.layout4 = null;
		target.layout10 = null;
		target.layout11 = null;
		target.tvFirstCarCode = null;
		target.tvCarCode = null;
		target.tvAmount = null;
		target.tvCountdown = null;
		target.carNoLayout = null;
		target.layout7 = null;
		target.layout8 = null;
		target.layout9 = null;
		target.llTime = null;

		// The listeners are removed so the views stop calling back into the activity; this relies
		// on the constructor having set both value2View and ivHbView.
		value2View.setOnClickListener(null);
		value2View = null;
		ivHbView.setOnClickListener(null);
		ivHbView = null;
	}
}
