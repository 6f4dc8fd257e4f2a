/*
 * Lets the user drag the screen rightward from its left edge to close the hosting activity, behind
 * a dark backdrop that fades as the content slides away. A touch that starts in the leftmost 1/25
 * of the width is intercepted, and onTouchEvent then scrolls the content into negative scrollX as
 * the finger moves. On release, a fast fling or a drag past half the width animates to -width;
 * anything else animates back to 0. computeScroll steps that animation and finishes the activity
 * once it rests at -width, and the scrollTo override updates the backdrop alpha on every scroll.
 */
package com.my.freight.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.fragment.app.FragmentActivity;

/**
 * 左侧滑动关闭界面同一布局模拟ios界面效果
 */

public class SliderFrame extends FrameLayout {
    /**
     * Drives the settle animation after release; computeScroll reads its positions.
     */
    public Scroller scroller;

    /**
     * lastX holds the previous event's x for each move's delta, while downX and downTime feed the
     * release velocity.
     */
    public float lastX;
    public float downX;
    public long downTime;


    /**
     * When false, edge touches are not intercepted and onTouchEvent returns false.
     */
    public boolean enabled = true;

    public void setEnbale(boolean enable) {
        enabled = enable;
    }

    /**
     * Length of the settle animation in milliseconds, passed to startScroll.
     */
    public int duration = 500;

    public SliderFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    public SliderFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public SliderFrame(Context context) {
        super(context);
        initScroller();
    }

    public final void initScroller() {
        scroller = new Scroller(getContext());
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the Scroller's current x and invalidates, which leads to
        // computeScroll running again. Once it stops at exactly -width, the content is fully
        // off-screen.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (scroller.getCurrX() == -getWidth()) {
            ((FragmentActivity) getContext()).finish();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims the gesture only on ACTION_DOWN near the left edge. For example, a
        // 1080-pixel-wide view gives 1080/25 = 43 by integer division, so x must be below 43.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && enabled && ev.getX() < getWidth() / 25) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger right by dx lowers scrollX by dx, which slides the content
                // right. The result is clamped to [-width, 0]; for example, scrollX -100 with a
                // 50-pixel move gives -150.
                int tempX = (int) (getScrollX() - (ev.getX() - lastX));
                tempX = tempX > 0 ? 0 : tempX;
                tempX = tempX < -getWidth() ? -getWidth() : tempX;
                scrollTo(tempX, getScrollY());
                break;

            case MotionEvent.ACTION_UP:
                // Velocity is net travel in view widths per second. A 540-pixel drag on a
                // 1080-wide view in 0.4 s gives 1.25, which is above 1, so the screen closes.
                float time = (System.currentTimeMillis() - downTime) / 1000.0F;
                float v = (ev.getX() - downX) / time / getWidth();
                if (v > 1) {
                    scroller.startScroll(getScrollX(), getScrollY(), -getWidth() - getScrollX(), 0, duration);
                } else {
                    // A slower release closes only past half the width; otherwise the content
                    // springs back to 0.
                    if (getScrollX() < -getWidth() / 2) {
                        scroller.startScroll(getScrollX(), getScrollY(), -getWidth() - getScrollX(), 0, duration);
                    } else {
                        scroller.startScroll(getScrollX(), getScrollY(), 0 - getScrollX(), 0, duration);
                    }
                }
                invalidate();
                break;
            default:
                break;
        }


        // Set after every event, including DOWN, so the first MOVE measures from the touch-down
        // point.
        lastX = ev.getX();
        ev.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // f is 1 at scrollX 0 and 0 at -width, so alpha falls from 200 to 0. At x = -540 on a
        // 1080-wide view, f is 0.5 and alpha is 100.
        float f = 1 - (float) x / -getWidth();
        setBackgroundColor(Color.argb((int) (200 * f), 20, 20, 20));
    }
}
