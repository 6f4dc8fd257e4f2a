/*
 * Declares a controller contract whose mutators return e_2 so calls can chain; it exposes the f_2
 * layout, a ValueAnimator for an int position, and RefreshState updates.
 */
package c7;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface e_2 {
    e_2 a();

    ValueAnimator b(int position);

    @NonNull
    f_2 c();

    e_2 d(int offset, boolean onlyOffset);

    e_2 e(@NonNull a_2 component, int height);

    e_2 f(@NonNull a_2 component);

    e_2 g(@NonNull RefreshState state);
}
