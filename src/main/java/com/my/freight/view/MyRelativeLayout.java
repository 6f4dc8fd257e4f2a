/*
 * A RelativeLayout with an on/off switch for touches. When powerOn is false, dispatchTouchEvent
 * reports the event unhandled and skips super, so no child sees it; setPower flips the switch.
 */
package com.my.freight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class MyRelativeLayout extends RelativeLayout {

    public boolean powerOn = true;

    public MyRelativeLayout(Context context) {
        super(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on every event, so toggling mid-gesture affects the following events.
        if (powerOn) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setPower(boolean power) {
        powerOn = power;
    }

    public MyRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
