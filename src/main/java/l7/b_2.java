/*
 * Declares d, one callback that takes a non-null refresh layout of type i_2.
 */
package l7;

import androidx.annotation.NonNull;

import i7.i_2;

public interface b_2 {
    void d(@NonNull i_2 refreshLayout);
}
