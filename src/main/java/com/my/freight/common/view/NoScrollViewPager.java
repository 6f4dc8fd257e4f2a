/*
 * Only renames NoTouchViewPager for this package; with just the two-argument constructor it is
 * made from layout XML.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvovex.common.view.NoTouchViewPager;

/**
 * Pager that the user cannot swipe; the screen changes pages itself (tabs, "next" buttons).
 */
public class NoScrollViewPager extends NoTouchViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
