/*
 * One shared instance builds a single PopupWindow from a caller's view and shows it next to an
 * anchor view, dimming the host activity while the window is open. Call makePopupWindow or
 * makePopupWindow2 first, because they create the window that showLocationWithAnimation then
 * shows. Dismissing the window restores the activity's alpha through initDismiss and then calls
 * the OnDissmissListener that was set. The window and the listener live in the singleton, so each
 * new make call replaces the previous window, while the listener stays set for later windows.
 */
package com.my.freight.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

public class PopWindowUtil {
	/**
	 * Holds only the most recently built window; showLocationWithAnimation acts on this one.
	 */
	private PopupWindow mPopupWindow;

	private static PopWindowUtil instance;

	/**
	 * Called after the dim is undone on dismiss; it stays set until it is replaced.
	 */
	private OnDissmissListener mListener;

	private PopWindowUtil() {

	}

	public interface OnDissmissListener {
		public void dissmiss();
	}

	/**
	 * The first call creates the instance inside a lock on the class; every later call returns
	 * that same object.
	 */
	public static PopWindowUtil getInstance() {
		if (instance == null) {
			synchronized (PopWindowUtil.class) {
				if (instance == null) {
					instance = new PopWindowUtil();
				}
			}
		}
		return instance;
	}

	/** 构造显示窗口 */
	public PopWindowUtil makePopupWindow(Context context, View windowLocation, View popupView, String color) {
		int heightPixels;

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		heightPixels = dm.heightPixels;

		// PopupWindow对象
		mPopupWindow = new PopupWindow(context);
		// 设置PopupWindow的背景颜色
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
		popupView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
		// The height is two thirds of the space from the anchor's bottom edge to the screen's
		// bottom edge. For example, a 1920-high screen with the anchor's bottom at 300 gives (1920
		// - 300) * 2 / 3 = 1080.
		mPopupWindow.setHeight((heightPixels - windowLocation.getBottom()) * 2 / 3);
		// 设置PopupWindow的View
		mPopupWindow.setContentView(popupView);
		// 设置PopupWindow弹出窗体可点击
		mPopupWindow.setFocusable(true);
		mPopupWindow.setTouchable(true);

		// 设置PopupWindow点击外部可关闭
		mPopupWindow.setOutsideTouchable(true);

		// Returns the singleton so that the show call can be chained.
		return instance;
	}

	/** 构造显示窗口 */
	public PopWindowUtil makePopupWindow2(Context context, View windowLocation, View popupView, String color) {

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);

		// PopupWindow对象
		mPopupWindow = new PopupWindow(context);
		// 设置PopupWindow的背景颜色
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
		// Same setup as makePopupWindow, except that the content and the window both fill the
		// whole screen.
		popupView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(LayoutParams.MATCH_PARENT);
		// 设置PopupWindow的View
		mPopupWindow.setContentView(popupView);
		// 设置PopupWindow弹出窗体可点击
		mPopupWindow.setFocusable(true);
		mPopupWindow.setTouchable(true);

		// 设置PopupWindow点击外部可关闭
		mPopupWindow.setOutsideTouchable(true);
		return instance;
	}

	/** 展示窗口 */
	public PopupWindow showLocationWithAnimation(final Context context, View windowLocation, int x, int y, int anim) {

		mPopupWindow.setAnimationStyle(anim);

		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;

		final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		// Half alpha dims the host window while the window is open; initDismiss sets it back to 1.
		params.alpha = 0.5f;
		activity.getWindow().setAttributes(params);

		int[] location = new int[2];
		windowLocation.getLocationOnScreen(location);

		// The position is the anchor's top-left corner on screen plus the x and y offsets.
		mPopupWindow.showAtLocation(windowLocation, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
		
		mPopupWindow.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss() {
                            // Runs on every dismiss, including taps outside the window, since
                            // outside touch is enabled.
                            initDismiss(context);
                    }

            });

		return mPopupWindow;
	}

	/** 让窗口的透明度还原并执行接口回调 */
	public void initDismiss(Context context) {
		Activity activity = (Activity) context;
		final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 1f;
		activity.getWindow().setAttributes(params);
		// The callback runs only after the alpha has been restored.
		if (mListener != null)
			mListener.dissmiss();
	}

	public void setOnDissmissListener(OnDissmissListener listener) {
		this.mListener = listener;
	}
}
