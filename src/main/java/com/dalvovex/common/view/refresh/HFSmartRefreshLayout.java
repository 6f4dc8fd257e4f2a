/*
 * Refresh layout that installs the custom header and footer in its constructor, so every instance
 * shares their text and look. It also reads one optional colour attribute.
 */
package com.dalvovex.common.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalvovex.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh and load-more layout of the shop and comment lists; the backgroundColor
 * attribute colours the area that shows while the list is pulled.
 */
public class HFSmartRefreshLayout extends SmartRefreshLayout {

    public HFSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public HFSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HFSmartRefreshLayout);
        // Without the attribute, the background is left untouched rather than set to the 0
        // fallback.
        if (array.hasValue(R.styleable.HFSmartRefreshLayout_backgroundColor)) {
            setBackgroundColor(array.getColor(R.styleable.HFSmartRefreshLayout_backgroundColor, 0));
        }
        array.recycle();
    }
}
