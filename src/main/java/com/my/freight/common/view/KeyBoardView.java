/*
 * Builds a three-column grid of TextView keys from a string array and routes taps to one listener.
 * Each setKeyBoardData call clears and rebuilds every key. The listener sits in a public field and
 * is read at tap time, so it may be set before or after the keys.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Number pad of three columns for the pay password. setKeyBoardData gives the keys in order: a
 * digit types it, "backspace" deletes, an empty key does nothing. After every digit or delete
 * the listener's afterKeyClick runs.
 */
public class KeyBoardView extends GridLayout {
    public static final String KEY_DELETE = "backspace";

    public OnKeyBoardItemClickListener listener;

    public KeyBoardView(Context context) {
        this(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setKeyBoardData(String[] keys) {
        removeAllViews();
        // 52 dp becomes pixels through the display density, cut down by the int cast: density
        // 2.625 gives 136.
        int height = (int) (52 * getResources().getDisplayMetrics().density);
        for (String key : keys) {
            TextView keyView = new TextView(getContext());
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setText(KEY_DELETE.equals(key) ? "删除" : key);
            // Width 0 with column weight 1 splits the grid's width equally among the three
            // columns.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            params.height = height;
            keyView.setLayoutParams(params);
            // Null or empty keys get no click handler. Keys 1 to 9, "", "0" and backspace give
            // four rows with an inert bottom-left cell.
            if (!TextUtils.isEmpty(key)) {
                keyView.setOnClickListener(v -> {
                    if (listener == null) {
                        return;
                    }
                    if (KEY_DELETE.equals(key)) {
                        listener.onDeleteClick(v);
                    } else {
                        listener.onNumberClick(v, key);
                    }
                    listener.afterKeyClick(v);
                });
            }
            addView(keyView);
        }
    }

    public void setOnKeyBoardItemClickListener(OnKeyBoardItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeyBoardItemClickListener {
        void onDeleteClick(View v);

        void afterKeyClick(View v);

        void onNumberClick(View v, String keyValue);
    }
}
