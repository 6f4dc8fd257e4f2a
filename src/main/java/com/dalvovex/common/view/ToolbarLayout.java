/*
 * Vertical page root that inflates its title bar first and configures the bar from XML attributes
 * in one pass; the layout's own children then stack beneath it. The back arrow gets a click
 * handler here only when the context is an activity and the page has not asked to handle back
 * itself. In every other case no listener is set by this class.
 */
package com.dalvovex.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewToolbarBinding;

/**
 * Page root with a title bar on top (back arrow, title, optional right icon or text) and the
 * page's own views below it. The back arrow closes the activity unless need_self_handle_back is
 * set, in which case the page handles it.
 */
public class ToolbarLayout extends LinearLayout {
    /**
     * Public so pages can reach the bar's views, for example to change the title or listen to the
     * right icon.
     */
    public ViewToolbarBinding toolbarBinding;

    public ToolbarLayout(Context context) {
        this(context, null);
    }

    public ToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated before the XML children are added, so the bar stays the first child.
        toolbarBinding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout);
        toolbarBinding.tvTitle.setText(array.getString(R.styleable.ToolbarLayout_title_content));
        toolbarBinding.ivRightFun.setVisibility(array.getBoolean(R.styleable.ToolbarLayout_right_icon_isvisible, false) ? VISIBLE : GONE);
        // 0 means no right_icon attribute, and the bar layout's own image is then left in place.
        int rightIcon = array.getResourceId(R.styleable.ToolbarLayout_right_icon, 0);
        if (rightIcon != 0) {
            toolbarBinding.ivRightFun.setImageResource(rightIcon);
        }
        toolbarBinding.tvRightFun.setVisibility(array.getBoolean(R.styleable.ToolbarLayout_right_title_isvisible, false) ? VISIBLE : GONE);
        toolbarBinding.tvRightFun.setText(array.getString(R.styleable.ToolbarLayout_right_title_content));
        // Without right_title_color, the text uses the fixed fallback colour.
        toolbarBinding.tvRightFun.setTextColor(array.getColor(R.styleable.ToolbarLayout_right_title_color, Color.parseColor("#333333")));
        // The hasValue check keeps the bar's own background when the attribute is absent, instead
        // of forcing the white fallback.
        if (array.hasValue(R.styleable.ToolbarLayout_toolbar_themecolor)) {
            toolbarBinding.getRoot().setBackgroundColor(array.getColor(R.styleable.ToolbarLayout_toolbar_themecolor, Color.WHITE));
        }
        // A dark bar gets white title text.
        if (array.getBoolean(R.styleable.ToolbarLayout_toolbar_themecolor_isdark, false)) {
            toolbarBinding.tvTitle.setTextColor(Color.WHITE);
        }
        boolean selfHandleBack = array.getBoolean(R.styleable.ToolbarLayout_need_self_handle_back, false);
        array.recycle();
        // A context that is only a wrapper is not an Activity, so the arrow then gets no handler.
        if (!selfHandleBack && context instanceof Activity) {
            toolbarBinding.ivBack.setOnClickListener(v -> ((Activity) context).finish());
        }
    }
}
