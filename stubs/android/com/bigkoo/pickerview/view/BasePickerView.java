package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Stands in for Android-PickerView 4.1.x's BasePickerView (no registry here serves it): a sheet with
 * a cancel button, a title and a submit button over a row of wheels. It lies over the bottom of the
 * activity's window, or shows as a dialog when asked to or when there is no window to lie over.
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheelsLayout;
    private final LinearLayout contentContainer;
    private final TextView tvTitle;
    private ViewGroup decorView;
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean keyBackCancelable = true;
    private View clickView;
    private OnDismissListener onDismissListener;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        float density = pickerOptions.context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        contentContainer = new LinearLayout(pickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);

        LinearLayout titleBar = new LinearLayout(pickerOptions.context);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        TextView btnCancel = barText(pickerOptions.textContentCancel, pickerOptions.textColorCancel, pickerOptions.textSizeSubmitCancel, padding);
        tvTitle = barText(pickerOptions.textContentTitle, pickerOptions.textColorTitle, pickerOptions.textSizeTitle, padding);
        tvTitle.setGravity(Gravity.CENTER);
        TextView btnSubmit = barText(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm, pickerOptions.textSizeSubmitCancel, padding);
        titleBar.addView(btnCancel);
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(btnSubmit);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(pickerOptions.context);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            returnData(clickView);
            dismiss();
        });

        decorView = pickerOptions.decorView;
        if (decorView == null && pickerOptions.context instanceof Activity) {
            decorView = (ViewGroup) ((Activity) pickerOptions.context).getWindow().getDecorView();
        }
    }

    private TextView barText(String text, int color, int sizeSp, int padding) {
        TextView textView = new TextView(mPickerOptions.context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(sizeSp);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /** Adds a wheel to the row, all wheels sharing the width. */
    protected void addWheel(View wheel) {
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Hands the chosen values to the listener; the subclasses know what was chosen. */
    protected void returnData(View clickView) {
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /** Told whenever the picker closes: cancel, submit, back or a tap outside. */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    /** Shows the picker; v comes back to the listener, so one picker can serve several fields. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // The sheet appears and goes at once in this stub; the library slides the content in from
        // the bottom on show and out again on dismiss.
        if (mPickerOptions.isDialog || decorView == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            dialog.setCancelable(keyBackCancelable);
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setOnDismissListener(d -> {
                if (dialog == d) {
                    dialog = null;
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(this);
                    }
                }
            });
            dialog.show();
            return;
        }
        rootView = new FrameLayout(mPickerOptions.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return dialog != null || rootView != null;
    }

    public void dismiss() {
        boolean wasShowing = isShowing();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView != null) {
            rootView.removeView(contentContainer);
            decorView.removeView(rootView);
            rootView = null;
        }
        if (wasShowing && onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
