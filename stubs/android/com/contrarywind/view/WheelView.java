package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wheelview.WheelFlingListener;

/**
 * Stands in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView 4.1.x, which no
 * registry here serves): a column of texts whose middle row is the chosen one. Dragging or
 * flinging moves it, and it settles on a whole row.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float rowHeight;
    private List<String> items = new ArrayList<>();
    private boolean cyclic;
    private int currentItem;
    private float offset;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
        rowHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        setCurrentItem(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float sizeSp) {
        paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int size = items.size();
        if (size == 0) {
            index = 0;
        } else if (cyclic) {
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        currentItem = index;
        offset = 0;
        invalidate();
    }

    /** A fling: moves the wheel by a tenth of the velocity, then settles on a row. */
    public void scrollBy(float velocityY) {
        // The fling here jumps straight to the row it lands on; the library's WheelView scrolls
        // there smoothly over time, slowing down as it goes.
        offset += velocityY / 10;
        settle();
    }

    /**
     * The wheel snaps to the nearest row at once and tells the listener straight away; the library
     * animates the last part of the move and tells its listener only after the wheel has stopped.
     */
    private void settle() {
        int rows = Math.round(offset / rowHeight);
        setCurrentItem(currentItem - rows);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (rowHeight * VISIBLE_ROWS));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat, all the same size; the library's WheelView draws them on a curved,
        // three-dimensional wheel.
        float centerY = getHeight() / 2f;
        float position = currentItem - offset / rowHeight;
        int size = items.size();
        for (int row = (int) Math.floor(position) - VISIBLE_ROWS / 2 - 1; row <= Math.ceil(position) + VISIBLE_ROWS / 2 + 1; row++) {
            int index = cyclic && size > 0 ? ((row % size) + size) % size : row;
            if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + (row - position) * rowHeight;
            paint.setColor(Math.abs(row - position) < 0.5f ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
    }
}
