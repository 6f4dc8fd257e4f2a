/*
 * Draws a round stamp: a ring, with the characters of `text` laid one by one along arcs inside it.
 * Attributes are read once in the two- and three-argument constructors. The one-argument
 * constructor skips them, so `text` stays null and no text is drawn. onDraw paints into an
 * offscreen bitmap the size of the view, then copies it to the screen canvas. drawCircle must run
 * before drawScaleText, because it sets the shared `centerX` and `radius` fields that the text
 * layout reads.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.my.freight.common.R;

/**
 * 功能描述：印章样式
 */
public class SealView extends View {
    public String text;
    public float textSpacing;//文字间距
    public int centerX;
    public int circleColor;
    public int textColor;
    public int radius;
    public int strokeWidth;//圆线的宽度

    public SealView(Context context) {
        super(context);
    }

    public SealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public SealView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    //初始化属性
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Seal, defStyle, 0);
        text = typedArray.getString(R.styleable.Seal_scale_text);
        typedArray.getDimension(R.styleable.Seal_scale_text_size, 20);
        textColor = typedArray.getColor(R.styleable.Seal_scale_text_color, getResources().getColor(R.color.color_333333));
        // Read as a plain float, not a dimension, and used below as degrees: each character's arc
        // sweeps this many degrees, and characters start half this far apart.
        textSpacing = typedArray.getFloat(R.styleable.Seal_scale_text_padding, 50);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.Seal_circle_stroke_width, 3);
        circleColor = typedArray.getColor(R.styleable.Seal_circle_color, getResources().getColor(R.color.color_333333));
        typedArray.getDimensionPixelSize(R.styleable.Seal_circle_radius, 7);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A fresh ARGB bitmap is made on every draw. Bitmap.createBitmap throws when width or
        // height is zero, so this needs a laid-out view.
        Bitmap sealRecord = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas sealRecordCanvas = new Canvas(sealRecord);
        Paint central = new Paint();

        drawCircle(sealRecordCanvas, central);

        drawInnerLayer(sealRecordCanvas);

        drawScaleText(sealRecordCanvas);

        canvas.drawBitmap(sealRecord, 0, 0, null);
    }

    public final void drawInnerLayer(Canvas canvas) {

    }

    public final void drawCircle(Canvas canvas, Paint centre) {
        // The center height reuses the half width, so the ring is centered vertically only in a
        // square view. Example: width 200 and stroke 3 give centerX 100, and integer division
        // gives 3/2 = 1, so the radius is 99 and the stroke stays inside the bounds.
        centerX = canvas.getWidth() / 2;
        int centerY = centerX;
        radius = centerX - strokeWidth / 2;
        centre.setColor(circleColor);
        centre.setStyle(Paint.Style.STROKE);
        centre.setStrokeWidth(strokeWidth);
        centre.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, radius, centre);
    }

    public final void drawScaleText(Canvas canvas) {
        Paint textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Integer arithmetic before conversion: radius 99 gives 99/5 + 5 = 24.
        textPaint.setTextSize(radius / 5 + 5);

        //文字区域大小
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        //计算第一个文字的旋转角度
        if (text == null) {
            // With no text only the ring is drawn.
            return;
        }
        // Example: spacing 50 with four characters gives 50*4/4 + 90 - 50/8 = 133.75. Successive
        // characters then step down by 25 degrees: 133.75, 108.75, 83.75, 58.75. Arcs start at the
        // negated angle, and canvas angles grow clockwise, so the characters run left to right
        // across the top.
        float startAngle = textSpacing * text.length() / 4 + 90 - textSpacing / 8;

        for (int i = 0; i < text.length(); i++) {
            //定义的一个椭圆路径
            Path path = new Path();
            //计算每个文字要旋转的角度大小
            float angle = startAngle - textSpacing / 2 * i;
            //添加一个弧形，沿着弧形画文字，就可以实现圆形印章形式
            path.addArc(rectF, -angle, textSpacing);
            //画文字
            canvas.drawTextOnPath(String.valueOf(text.charAt(i)), path, -radius / 3, radius / 3, textPaint);
        }
    }
}
