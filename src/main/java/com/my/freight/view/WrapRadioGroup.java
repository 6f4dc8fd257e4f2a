/*
 * A radio group that places its children left to right and wraps to a new row when the next child
 * would pass the right padding. onMeasure computes the size from these rows, and onLayout
 * positions the children with the same wrap test, so both must stay in step. Both cast child
 * layout params to MarginLayoutParams, which RadioGroup's own params extend.
 */
package com.my.freight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * 单选钮自定义布局 可自动换行
 */
public class WrapRadioGroup extends RadioGroup {

    public WrapRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRadioGroup(Context context) {
        super(context);
    }

    /**
     * Example with width 300, 10 px side padding and 120 px children without margins: the first
     * child goes at x=10, and the second at x=130 because 130+120+10=260 fits. The third wraps
     * because 250+120+10=380 exceeds 300, so it starts again at x=10 one row lower.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //测量宽度
        int width = r - l;
        int childCount = getChildCount();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int longestView = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            if (x + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > width) {
                x = getPaddingLeft();
                // Moves down by the tallest child, including margins, of the row just finished.
                y += longestView;
                // The new row's height starts from the child that caused the wrap.
                longestView = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                //这一列的高度
                longestView = Math.max(longestView, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //分析父容器给ChildView提供的宽高及对应的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Children must be measured first so that their measured sizes below are valid.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //记录FlowLayout的宽高
        int flowLayoutWidth = 0;
        int flowLayoutHeight = 0;
        //遍历所有子View，每个换行，则累加上一行的View的宽度和View的高度
        int childCount = getChildCount();
        //记录每一行的宽度和高度
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childViewWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //换行的判断条件
            if (lineWidth + childViewWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                //对比这一行宽度与上一行宽度
                flowLayoutWidth = Math.max(lineWidth, flowLayoutWidth);
                flowLayoutHeight += lineHeight;

                //重置这一行的宽高
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                lineWidth = childViewWidth;
            } else {
                //判断新添加的View的高度是否大于当前行的高度
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                //判断新添加的View之后是否大于整个流式布局的宽度
                lineWidth += childViewWidth;
            }
            //特殊情况处理
            if (i == childCount - 1) {
                flowLayoutWidth = Math.max(lineWidth, flowLayoutWidth);
                flowLayoutHeight += lineHeight;
            }
        }

        //设置FlowLayout宽高
        flowLayoutWidth += getPaddingLeft() + getPaddingRight();
        flowLayoutHeight += getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec keeps the parent's size, and any other mode uses the content size. For
        // example, rows 40 and 50 tall with 10 px top and bottom padding give a height of 110.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : flowLayoutWidth;
        heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : flowLayoutHeight;
        setMeasuredDimension(widthSize, heightSize);
    }
}
