/*
 * Measures with an unbounded height and turns off nested scrolling, so a surrounding scroll view
 * sees the list at full height.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List placed inside a scrolling page: it takes the full height of its rows and leaves the
 * scrolling to the page.
 */
public class ScrollRecycleView extends RecyclerView {

    public ScrollRecycleView(Context context) {
        this(context, null);
    }

    public ScrollRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Flings and drags then move the outer page rather than this list.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the size bits of a MeasureSpec. With
        // AT_MOST the list measures all its rows up to that bound, whatever height the parent
        // offered.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
