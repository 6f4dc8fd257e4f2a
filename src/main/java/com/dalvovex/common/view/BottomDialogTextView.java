/*
 * Text view that reads a title attribute at construction and uses it as the text only when the
 * layout gave no text of its own.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvovex.common.R;

/**
 * A filter field of a list page's type bar: shows its title until a value is chosen.
 */
public class BottomDialogTextView extends AppCompatTextView {

    public BottomDialogTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomDialogTextView);
        String title = array.getString(R.styleable.BottomDialogTextView_bottomDialogTextViewTitle);
        array.recycle();
        // Text set in XML wins, and a missing title attribute leaves the text as it is.
        if (TextUtils.isEmpty(getText()) && title != null) {
            setText(title);
        }
    }
}
