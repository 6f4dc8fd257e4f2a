package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for PagerBottomTabStrip's RoundMessageView (me.majiajie:pager-bottom-tab-strip, which no
 * registry here serves): the badge holder of a bottom tab. The app only lays it out and sets no
 * message on it.
 */
public class RoundMessageView extends FrameLayout {

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        // Shows no badge; the library's view inflates one.
        super(context, attrs);
    }
}
