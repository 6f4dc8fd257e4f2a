package com.dalvovex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomDialogTextView extends AppCompatTextView {

    public BottomDialogTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
