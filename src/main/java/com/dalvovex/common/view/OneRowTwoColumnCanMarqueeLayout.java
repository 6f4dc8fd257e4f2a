/*
 * Shows a title with a scrolling marquee content line and, below it, an optional sub title with
 * its own marquee sub content, all styled from XML attributes. The constructor reads the
 * attributes, inflates the binding into this layout, applies each value with a fallback colour or
 * a 12sp size, and then recycles the attribute array. Marquee text is always set through post(),
 * so it runs later on the view's message queue rather than during construction. The setters repeat
 * the constructor's visibility rules: sub content visibility reads the sub title's current
 * visibility, so setSubTitle must run before setSubContent for the rule to see the new sub title.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.image.DensityUtils;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewOneRowTwoCanMarqueeColumnBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OneRowTwoColumnCanMarqueeLayout extends ConstraintLayout {
    @NotNull
    public ViewOneRowTwoCanMarqueeColumnBinding binding;

    public OneRowTwoColumnCanMarqueeLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // The TypedArray is read throughout the constructor and must stay open until the recycle()
        // call at the end.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.OneRowTwoColumnCanMarqueeLayout);
        // With attachToRoot set to true, the inflated children are added directly to this
        // ConstraintLayout, so the binding views are its own children.
        ViewOneRowTwoCanMarqueeColumnBinding inflate = ViewOneRowTwoCanMarqueeColumnBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        inflate.titleView.setText(obtainStyledAttributes.getString(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeTitle));
        inflate.titleView.setTextColor(obtainStyledAttributes.getColor(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeTitleColor, ContextCompat.getColor(context, R.color.color_666666)));
        // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX; the 12sp
        // fallback is converted to pixels first so both paths use the same unit.
        inflate.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, obtainStyledAttributes.getDimension(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeTitleSize, DensityUtils.spToPx(12.0f)));
        MarqueeTextView marqueeTextView = inflate.contentView;
        marqueeTextView.setMarqueeTextSize(obtainStyledAttributes.getDimension(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeContentSize, DensityUtils.spToPx(12.0f)));
        marqueeTextView.setMarqueeTextColor(obtainStyledAttributes.getColor(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeContentColor, ContextCompat.getColor(context, R.color.color_333333)));
        String string = obtainStyledAttributes.getString(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeContent);
        // The lambda captures the already-read string, so recycling the array before the post runs
        // does not affect it; a missing attribute becomes an empty marquee.
        marqueeTextView.post(() -> {
            marqueeTextView.setMarqueeText(string != null ? string : "");
        });
        inflate.subTitleView.setText(obtainStyledAttributes.getString(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubTitle));
        inflate.subTitleView.setTextColor(obtainStyledAttributes.getColor(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubTitleColor, ContextCompat.getColor(context, R.color.color_666666)));
        inflate.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, obtainStyledAttributes.getDimension(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubTitleSize, DensityUtils.spToPx(12.0f)));
        TextView textView = inflate.subTitleView;
        String string2 = obtainStyledAttributes.getString(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubTitle);
        // The sub content starts as visible and is hidden only when its text is empty and the sub
        // title is hidden as well.
        boolean z = true;
        // 0 is View.VISIBLE and 8 is View.GONE; a missing or empty sub title attribute removes the
        // sub title from layout.
        textView.setVisibility(!(string2 == null || string2.length() == 0) ? 0 : 8);
        MarqueeTextView marqueeTextView2 = inflate.subContentView;
        marqueeTextView2.setMarqueeTextSize(obtainStyledAttributes.getDimension(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubContentSize, DensityUtils.spToPx(12.0f)));
        marqueeTextView2.setMarqueeTextColor(obtainStyledAttributes.getColor(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubContentColor, ContextCompat.getColor(context, R.color.color_333333)));
        String string3 = obtainStyledAttributes.getString(R.styleable.OneRowTwoColumnCanMarqueeLayout_oneRowTwoColumnCanMarqueeSubContent);
        MarqueeTextView marqueeTextView3 = inflate.subContentView;
        // An empty sub content stays visible as long as the sub title is shown
        if ((string3 == null || string3.length() == 0) && inflate.subTitleView.getVisibility() != 0) {
            z = false;
        }
        marqueeTextView3.setVisibility(z ? 0 : 8);
        MarqueeTextView marqueeTextView4 = inflate.subContentView;
        // Text is posted only when the sub content is visible, so a hidden sub content is never
        // given text here.
        if (marqueeTextView4.getVisibility() == 0) {
            marqueeTextView4.post(() -> {
                marqueeTextView4.setMarqueeText(string3 != null ? string3 : "");
            });
        }
        obtainStyledAttributes.recycle();
    }

    public final void setTitle(@Nullable String str) {
        this.binding.titleView.setText(str);
    }

    /**
     * Deferred through post() like the constructor, so the new text is applied on a later pass of
     * the message queue; null is shown as an empty marquee.
     */
    public final void setContent(@Nullable String str) {
        MarqueeTextView marqueeTextView = this.binding.contentView;
        marqueeTextView.post(() -> {
            marqueeTextView.setMarqueeText(str != null ? str : "");
        });
    }

    /**
     * Only the sub title's own visibility changes here; the sub content keeps its state until
     * setSubContent is called again.
     */
    public final void setSubTitle(@Nullable String str) {
        TextView textView = this.binding.subTitleView;
        textView.setText(str);
        textView.setVisibility((str == null || str.length() == 0) ^ true ? 0 : 8);
    }

    public final void setSubContent(@Nullable String str) {
        ViewOneRowTwoCanMarqueeColumnBinding viewOneRowTwoCanMarqueeColumnBinding = this.binding;
        MarqueeTextView marqueeTextView = viewOneRowTwoCanMarqueeColumnBinding.subContentView;
        // The XOR with true negates the emptiness test, so z is true for any non-empty string,
        // e.g. "abc" gives true and "" gives false.
        boolean z = (str == null || str.length() == 0) ^ true;
        if (!z) {
            // An empty sub content stays visible as long as the sub title is shown
            View view = viewOneRowTwoCanMarqueeColumnBinding.subTitleView;
            z = view.getVisibility() == 0;
        }
        marqueeTextView.setVisibility(z ? 0 : 8);
        MarqueeTextView marqueeTextView2 = viewOneRowTwoCanMarqueeColumnBinding.subContentView;
        // When the sub content ends up hidden, the method returns without touching its text, so
        // any earlier marquee text stays in place.
        if (!(marqueeTextView2.getVisibility() == 0)) {
            return;
        }
        marqueeTextView2.post(() -> {
            marqueeTextView2.setMarqueeText(str != null ? str : "");
        });
    }
}
