/*
 * Butter Knife binding for CreatComplaintActivity. The constructor looks up each bound view in the
 * source view and assigns it to the activity's field. It also routes clicks on tv_sure to onClick.
 * unbind clears those fields and the listener, and it can succeed only once per binding.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

public class CreatComplaintActivity_ViewBinding implements Unbinder {
	public CreatComplaintActivity target;

	/**
	 * Kept so that unbind can detach the click listener after the activity's field is cleared.
	 */
	public View sureView;

	@UiThread
	public CreatComplaintActivity_ViewBinding(final CreatComplaintActivity target, View source) {
		this.target = target;

		View view;
		target.mTvMsgValue = Utils.findRequiredViewAsType(source, R.id.tv_msg_value, "field 'mTvMsgValue'", MyEditText.class);
		target.mTvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'mTvTextNumber'", TextView.class);
		target.mLlTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'mLlTopLayout'", RelativeLayout.class);
		// The required lookup fails with an exception naming the field and method if the layout
		// lacks tv_sure.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
		target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
		sureView = view;
		// DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks yields a
		// single submitComplaint call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tcvComplaintType = Utils.findRequiredViewAsType(source, R.id.tcv_complaint_type, "field 'tcvComplaintType'", SelectionView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CreatComplaintActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvMsgValue = null;
		target.mTvTextNumber = null;
		target.mLlTopLayout = null;
		target.tvSure = null;
		target.tcvComplaintType = null;
		target.mRecyclerView = null;

		sureView.setOnClickListener(null);
		sureView = null;
	}
}
