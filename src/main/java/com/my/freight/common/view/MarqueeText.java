/*
 * A TextView that keeps its single-line text scrolling as a marquee without needing real focus.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls sideways without end when it is longer than the view. It reports
 * itself focused, because a TextView only runs its marquee while it has focus.
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Several of these views on one screen can all scroll at once, because none depends on
        // holding real focus. The true return also holds while another view has input focus.
        return true;
    }
}
