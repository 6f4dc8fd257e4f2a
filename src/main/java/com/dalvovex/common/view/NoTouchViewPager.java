/*
 * A ViewPager that never intercepts or consumes touch events, so swipes reach its children and
 * never turn pages; the page can be changed only from code.
 */
package com.dalvovex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        return false;
    }

}
