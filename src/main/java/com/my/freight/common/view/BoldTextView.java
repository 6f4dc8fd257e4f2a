/*
 * Draws text with a heavier look by switching the paint to FILL_AND_STROKE before each draw and
 * applying a stroke width. From XML the width defaults to 0.9 when boldstrokeWidth is missing. The
 * other constructors keep 0, which leaves the paint's stroke width as it was.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.my.freight.common.R;

public class BoldTextView extends AppCompatTextView {

	public Float strokeWidth = 0F;
	public BoldTextView(Context context) {
		super(context);
	}

	public BoldTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.BoldTextView);
		strokeWidth = typedArray.getFloat(R.styleable.BoldTextView_boldstrokeWidth,0.9F);
		typedArray.recycle();
	}

	public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		Paint paint = getPaint();
		if (strokeWidth != 0) {
			paint.setStrokeWidth(strokeWidth);
		}
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		super.onDraw(canvas);

	}

	/**
	 * Stores the width without invalidating, so it takes effect at the next onDraw.
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

}
