/*
 * Shows a labeled info block by inflating view_info_view into this RelativeLayout. It fills the
 * title, text, backgrounds, image background and watermark from the InfoView attributes. Each
 * constructor obtains the styled attributes and hands them to initView, which reads and then
 * recycles them. The title and text are hidden when their attributes are empty. setText and
 * setWaterMark later fill and show the text and the watermark.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.my.freight.common.R;

public class InfoView extends RelativeLayout {

	public RelativeLayout infoRoot;
	public TextView textView;
	public ImageView image;
	public ImageView watermark;
	public TextView name;

	public InfoView(Context context) {
		super(context);
		// Obtains the attributes without an AttributeSet. initView recycles the array, so each
		// constructor must obtain a fresh one.
		initView(context, context.obtainStyledAttributes(null, R.styleable.InfoView));
	}

	public InfoView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, context.obtainStyledAttributes(attrs,R.styleable.InfoView));
	}

	public InfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, context.obtainStyledAttributes(attrs, R.styleable.InfoView, defStyleAttr, 0));
	}


	/**
	 * Takes ownership of typedArray and recycles it at the end, so callers must not use it
	 * afterwards.
	 */
	public final void initView(Context context, TypedArray typedArray) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_info_view, this);
		infoRoot = view.findViewById(R.id.rl_info);
		textView = view.findViewById(R.id.tv_text);
		image = view.findViewById(R.id.iv_img);
		watermark = view.findViewById(R.id.iv_watermark);
		name = view.findViewById(R.id.tv_name);
		String text = typedArray.getString(R.styleable.InfoView_info_txt);
		String infoTitle = typedArray.getString(R.styleable.InfoView_info_title);
		Drawable textBg  = typedArray.getDrawable(R.styleable.InfoView_info_title_bg);
		Drawable infoRootBg = typedArray.getDrawable(R.styleable.InfoView_rl_info);
		if (TextUtils.isEmpty(infoTitle)) {
			name.setVisibility(GONE); }
		else {
			name.setText(infoTitle);
		}

		if (!TextUtils.isEmpty(text)) {
			textView.setText(text);
		}
		else {
			textView.setVisibility(GONE);
		}

		if (textBg != null) {
			textView.setBackground(textBg);
		}
		if (infoRootBg != null) {
			infoRoot.setBackground(infoRootBg);
		}
		// The watermark starts hidden whether or not info_watermark is set. The resource is only
		// applied as its background, and setWaterMark is what makes it visible.
		int waterMark = typedArray.getResourceId(R.styleable.InfoView_info_watermark,-1);
		if (waterMark != -1) {
			watermark.setBackgroundResource(waterMark);
			watermark.setVisibility(GONE);
		}
		else {
			watermark.setVisibility(GONE);
		}

		int img_bg = typedArray.getResourceId(R.styleable.InfoView_info_img_bg,-1);
		if (img_bg != -1) {
			image.setBackgroundResource(img_bg);
		}

		typedArray.recycle();
	}

	/**
	 * Making the view visible here undoes the GONE set in initView when info_txt was empty.
	 */
	public void setText(String text) {
		textView.setText(text);
		textView.setVisibility(VISIBLE);
	}
	public void setWaterMark(int resId){
		watermark.setBackgroundResource(resId);
		watermark.setVisibility(VISIBLE);
	}
	public TextView getTv() {
		return textView;
	}

	/**
	 * The setters replace only the field reference; the inflated child stays in the layout.
	 */
	public void setTv(TextView textView) {
		this.textView = textView;
	}

	public ImageView getIvImg() {
		return image;
	}

	public void setIvImg(ImageView image) {
		this.image = image;
	}

	public ImageView getIvWaterMark() {
		return watermark;
	}

	public void setIvWaterMark(ImageView watermark) {
		this.watermark = watermark;
	}

}
