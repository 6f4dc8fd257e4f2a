/*
 * Gives a RadioButton the same press feedback as the image and text variants: it shrinks to 0.9 on
 * press and returns to 1.0 on release. dispatchTouchEvent starts 70 ms X and Y scale animations on
 * down and vibrates once if the setting from Constant.mPreManager is on. Up or cancel animates
 * back over 50 ms. Every event still reaches the superclass, so checking the button works as
 * usual. Unlike the other two variants, these constructors do not call setClickable.
 */
package com.my.freight.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;

/**
 * 更好的点击效果 RadioButton
 */
public class MyRadioButton extends AppCompatRadioButton {
    /**
     * Stored by every constructor and used only to fetch the vibrator service when a press starts.
     */
    public Context context;

    public MyRadioButton(Context context) {
        super(context);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unmasked getAction(), so only single-pointer DOWN, UP and CANCEL match.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            LogUtils.e("up");
            // The release animation runs for cancel as well, so a press dragged off the button
            // still returns it to full size.
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.9f, 1.0f});
            objectAnimatorX.setDuration(50);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.9f, 1.0f});
            objectAnimatorY.setDuration(50);
            objectAnimatorX.start();
            objectAnimatorY.start();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.e("down");
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.9f});
            objectAnimatorX.setDuration(70);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.9f});
            objectAnimatorY.setDuration(70);
            objectAnimatorX.start();
            objectAnimatorY.start();
            if (Constant.mPreManager.getIsOpenVibrator()) {
                //震动提醒
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // The array {0, 50} with repeat index -1 gives one immediate 50 ms vibration and
                // no repeat.
                vibrator.vibrate(new long[]{0, 50}, -1);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
