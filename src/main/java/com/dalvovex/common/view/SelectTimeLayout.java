/*
 * Plain ConstraintLayout with only the constructor that layout inflation uses, so all its content
 * and behaviour come from the enclosing XML.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectTimeLayout extends ConstraintLayout {

    public SelectTimeLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
