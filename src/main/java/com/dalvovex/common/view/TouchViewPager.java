/*
 * A ViewPager whose swipe paging can be turned off and whose programmatic page changes never
 * animate. Both touch hooks pass events to the superclass only while canScroll is exactly TRUE;
 * otherwise they return false.
 */
package com.dalvovex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TouchViewPager extends ViewPager {

    /**
     * Nullable; a null value blocks swiping just like false.
     */
    @Nullable
    public Boolean canScroll = Boolean.TRUE;

    public TouchViewPager(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        // Returning false here means the pager never intercepts, so touches go to the page's child
        // views.
        if (Intrinsics.areEqual((Object) this.canScroll, (Object) Boolean.TRUE)) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        if (Intrinsics.areEqual((Object) this.canScroll, (Object) Boolean.TRUE)) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    /**
     * The boolean is boxed into the Boolean field.
     */
    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    // Always switches pages without smooth scrolling
    @Override
    public void setCurrentItem(int i10) {
        super.setCurrentItem(i10, false);
    }
}
