/*
 * A TextView whose text is passed through TextViewJustifiedUtil.justifyString, using a size read
 * from the aligned_size attribute. Only the two-argument constructor reads that attribute,
 * defaulting to 0, and it immediately re-justifies the text that came from XML.
 */
package com.my.freight.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.TextViewJustifiedUtil;

@SuppressLint("AppCompatCustomView")
public class AlignedTextView extends TextView {
    public Integer alignedSize;

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);

    }

    public AlignedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.AlignedTextView);
        alignedSize = typedArray.getInteger(R.styleable.AlignedTextView_aligned_size,0);
        this.setText(TextViewJustifiedUtil.justifyString(getText().toString(),alignedSize));
    }

    /**
     * Uses the stored alignedSize, so the result depends on the value read in initView.
     */
    public void setAlignedText(String alignedText) {
        this.setText(TextViewJustifiedUtil.justifyString(alignedText,alignedSize));
    }
    /**
     * Re-justifies the current text with the given size for this call only. The alignedSize field
     * keeps its old value, so a later setAlignedText still uses the stored size.
     */
    public void setAlignedlenth(int alignedSize) {
        this.setText(TextViewJustifiedUtil.justifyString(getText().toString(),alignedSize));
    }

}
