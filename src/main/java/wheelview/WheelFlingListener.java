/*
 * Turns a fling on a WheelView into a scroll: onFling passes only the vertical velocity to
 * scrollBy and returns true to consume the gesture, so horizontal velocity and both motion events
 * are ignored.
 */
package wheelview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheel;

    public WheelFlingListener(final WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        wheel.scrollBy(velocityY);

        return true;
    }

}
