/*
 * Keeps the items in order, with itemPosition pointing at the current one and -1 until the first
 * addItem. Every choice goes through select, which updates itemPosition and the text before
 * calling the listener, so a listener reading the spinner sees the new choice. show builds a fresh
 * PopupWindow of plain rows each time it opens and highlights the current choice. A row's tap
 * dismisses the window before it calls select.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.my.freight.common.view.bottomlistdialog.CheckBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down choice: shows the chosen item's name and, when tapped (or through show(anchor)),
 * a list of the items under the anchor. Choosing an item, by tap or by setItemPosition, shows
 * its name and reports it to the listener.
 */
public class MySpinner extends AppCompatTextView {
    public List<CheckBean> items = new ArrayList<>();
    public int itemPosition = -1;
    public OnItemSelectListener listener;
    /**
     * Replaced on every show; a row click dismisses whatever window this field holds at that
     * moment.
     */
    public PopupWindow popupWindow;

    public MySpinner(Context context) {
        this(context, null);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tapped spinner is passed to show as its own anchor, so the list drops down under it.
        setOnClickListener(this::show);
    }

    /**
     * The first item added is shown as the current choice, without a report.
     */
    public void addItem(CheckBean item) {
        items.add(item);
        if (itemPosition < 0) {
            itemPosition = 0;
            setText(item.getName());
        }
    }

    public void setItemPosition(int position) {
        // Reports to the listener as a tap would, with the spinner itself as the view.
        select(this, position);
    }

    public void select(View view, int position) {
        itemPosition = position;
        // position must lie within items; List.get throws IndexOutOfBoundsException otherwise.
        CheckBean item = items.get(position);
        setText(item.getName());
        if (listener != null) {
            listener.onItemSelect(view, item);
        }
    }

    public void show(View anchor) {
        Context context = getContext();
        // 12 dp in pixels: at density 3 this is 36 px. It is used as the row padding and, halved,
        // as the icon gap.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Focusable, so the window takes input. Together with setOutsideTouchable and the
        // background set next, this lets a tap outside dismiss it.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < items.size(); i++) {
            // A final copy for the click lambda, which cannot capture the changing loop variable
            // i.
            final int position = i;
            CheckBean item = items.get(i);
            TextView row = new TextView(context);
            row.setText(item.getName());
            // The current choice is drawn in the highlight colour and the others in the plain text
            // colour.
            row.setTextColor(i == itemPosition ? Color.parseColor("#2C7AF7") : Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Double padding on the right leaves room after the longest name, since the window
            // wraps its content.
            row.setPadding(padding, padding, padding * 2, padding);
            // 0 means the item has no icon, and then no drawable or gap is added.
            if (item.getImageResource() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getImageResource(), 0, 0, 0);
                row.setCompoundDrawablePadding(padding / 2);
            }
            row.setOnClickListener(v -> {
                popupWindow.dismiss();
                // The listener gets the tapped row as the view, not the spinner.
                select(v, position);
            });
            list.addView(row);
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(View view, CheckBean item);
    }
}
