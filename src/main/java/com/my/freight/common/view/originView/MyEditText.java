/*
 * Provides an EditText whose touch handling can be switched off and whose caret jumps to the end
 * of the text whenever its pressed state changes. It also carries a plain boolean, myInput, that
 * callers set and read.
 */
package com.my.freight.common.view.originView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 更好的输入框
 */
public class MyEditText extends AppCompatEditText {
    public boolean touchable = true;
    public boolean myInput = false;

    public boolean getMyInput() {
        return myInput;
    }

    /**
     * Locking stores the inverse, so setTouchLocked(true) makes touchable false and onTouchEvent
     * stops forwarding events.
     */
    public void setTouchLocked(boolean lock) {
        this.touchable = !lock;
    }

    public MyEditText(Context context) {
        super(context);
        this.setClickable(true);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        // After the pressed state is dispatched, the caret moves to the text length, e.g. index 3
        // for "abc".
        super.dispatchSetPressed(pressed);
        //保持输入位置在最右边
        setSelection(getText().length());
    }

    //锁定时不处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, this returns false without calling super, so this view does not consume the
        // event.
        return touchable ? super.onTouchEvent(event) : touchable;
    }

    public void setMyInput(boolean myInput) {
        this.myInput = myInput;
    }
}
