/*
 * Declares a contract around a content View that takes touch events, an offset with header and
 * footer heights, an e_2 controller and an i_2 listener, and hands out animator update listeners
 * for an offset.
 */
package c7;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import e7.i_2;

public interface b_2 {
    boolean a();

    void b(MotionEvent event);

    void c(int offset, int headerHeight, int footerHeight);

    void d(boolean enabled);

    ValueAnimator.AnimatorUpdateListener e(int offset);

    boolean f();

    @NonNull
    View getView();

    @NonNull
    View h();

    void i(i_2 listener);

    void j(e_2 controller, View headerView, View footerView);
}
