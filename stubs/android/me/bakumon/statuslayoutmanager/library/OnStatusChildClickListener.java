package me.bakumon.statuslayoutmanager.library;

import android.view.View;

/**
 * Stands in for StatusLayoutManager's OnStatusChildClickListener (com.github.Bakumon, which no
 * registry here serves): the clickable child of the empty or the error layout was tapped.
 */
public interface OnStatusChildClickListener {

    /**
     * The library's listener has a third method, onCustomerChildClick.
     */
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);
}
