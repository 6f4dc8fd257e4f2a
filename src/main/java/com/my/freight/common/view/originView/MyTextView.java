/*
 * Gives a TextView tap feedback by scaling it down while it is pressed. dispatchTouchEvent runs
 * before normal handling. A down event shrinks X and Y to 0.9 over 70 ms and, if the vibration
 * setting from Constant.mPreManager is on, vibrates briefly. An up or cancel event restores 1.0
 * over 50 ms. Each event is then passed on unchanged, so text selection and click listeners behave
 * as in the parent class.
 */
package com.my.freight.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;

/**
 * 更好的点击效果 TextView
 */
public class MyTextView extends AppCompatTextView {
    /**
     * Holds the constructor's context so the vibrator system service can be fetched on each press.
     */
    public Context context;

    public MyTextView(Context context) {
        super(context);
        this.context = context;
        // A plain TextView does not consume touches; marking it clickable makes it keep the
        // gesture after down, so up and cancel arrive and the view scales back.
        this.setClickable(true);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setClickable(true);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unmasked getAction(), so only single-pointer DOWN, UP and CANCEL match.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            LogUtils.e("up");
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.9f, 1.0f});
            objectAnimatorX.setDuration(50);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.9f, 1.0f});
            objectAnimatorY.setDuration(50);
            objectAnimatorX.start();
            objectAnimatorY.start();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.e("down");
            // The press animation is slightly longer (70 ms) than the release (50 ms); both
            // animators start together so the shrink is uniform.
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.9f});
            objectAnimatorX.setDuration(70);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.9f});
            objectAnimatorY.setDuration(70);
            objectAnimatorX.start();
            objectAnimatorY.start();
            if (Constant.mPreManager.getIsOpenVibrator()) {
                //震动提醒
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // One 50 ms pulse with no initial delay; repeat index -1 stops it from looping.
                vibrator.vibrate(new long[]{0, 50}, -1);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
