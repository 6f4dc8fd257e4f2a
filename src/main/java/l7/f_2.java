/*
 * Declares f, one callback that takes a refresh layout with its old and new RefreshState.
 */
package l7;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import i7.i_2;

public interface f_2 {
    void f(@NonNull i_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
