/*
 * Builds a settings-style row by inflating view_account_row into this RelativeLayout and exposing
 * its icon, message, two hint texts and value text as public fields. The XML attributes fill the
 * initial message, hint, icon and value. setValue, setmsg1 and setmsg2 then update the value,
 * first hint and second hint at run time. Only the constructor that takes an AttributeSet inflates
 * the layout, so with the one-argument constructor every child field stays null.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

public class AccountRowView extends RelativeLayout{

	public ImageView icon;
	public TextView message;
	public TextView hint;
	public TextView hint2;
	public TextView rowValue;

	public AccountRowView(@NonNull Context context) {
		super(context);
	}

	public AccountRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * Inflating with this as root attaches the row's children directly to this layout, so
	 * findViewById on the returned view finds them. An empty or missing string attribute leaves
	 * the layout's own text as it is.
	 */
	public final void initView(Context context, AttributeSet attrs) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_account_row, this);
		icon = view.findViewById(R.id.iv_icon_row);
		message = view.findViewById(R.id.tv_message_row);
		hint = view.findViewById(R.id.tv_hint_row);
		hint2 = view.findViewById(R.id.tv_hint_row2);
		rowValue = view.findViewById(R.id.tv_row_row);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.AccountRowView);
		String tablemessage = typedArray.getString(R.styleable.AccountRowView_account_table_msg);
		if (!TextUtils.isEmpty(tablemessage)) {
			message.setText(tablemessage);
		}
		String hintmessage = typedArray.getString(R.styleable.AccountRowView_account_hint);
		if (!TextUtils.isEmpty(hintmessage)) {
			hint.setText(hintmessage);
		}
		// A resource id of 0 means the attribute is absent, and the icon is then set to GONE so it
		// takes no space in the row.
		int tableiconId = typedArray.getResourceId(R.styleable.AccountRowView_account_table_icon,0);
		if(tableiconId != 0) {
			icon.setImageResource(tableiconId);
		}
		else {
			icon.setVisibility(View.GONE);
		}


		String value = typedArray.getString(R.styleable.AccountRowView_account_rowview_value);
		if (!TextUtils.isEmpty(value)) {
			rowValue.setText(value);
		}
		typedArray.recycle();

	}
	public void setValue(String value) {
		rowValue.setText(value);
	}

	public void setmsg1(String msg) {
		hint.setText(msg);
	}

	public void setmsg2(String msg) {
		hint2.setText(msg);
	}

}
