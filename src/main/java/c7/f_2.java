/*
 * Declares a contract exposing a ViewGroup and a boolean setter that returns f_2 for chaining.
 */
package c7;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface f_2 {
    f_2 a(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}
