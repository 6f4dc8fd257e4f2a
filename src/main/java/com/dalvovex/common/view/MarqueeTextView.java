/*
 * Text view that sets itself up for an endless marquee in the constructor and offers thin setters
 * for text, pixel size and colour.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One line of text that scrolls sideways when it is wider than the view.
 */
public final class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll without end.
        setMarqueeRepeatLimit(-1);
        // A marquee runs only on a selected or focused view, so selecting it here starts scrolling
        // without focus.
        setSelected(true);
    }

    public void setMarqueeText(@NotNull String text) {
        setText(text);
    }

    /** The size in pixels, as the styleable's dimensions give it. */
    public void setMarqueeTextSize(float size) {
        // Unlike setTextSize(float), this applies no sp scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setMarqueeTextColor(int color) {
        setTextColor(color);
    }
}
