/*
 * Builds its three children in code and fills them once from the layout attributes in the
 * constructor. After that, only setValue changes the row.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.freight.common.R;

/**
 * A menu row of the "mine" page: icon, title and a value on the right, set from the same
 * attributes as SettingRowView. Its parts carry no ids, so the page's own views keep theirs.
 */
public class PersonRowView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;

    public PersonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp in pixels around the row; half of it separates the icon from the title.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(padding / 2, 0, 0, 0);
        valueView = new TextView(context);
        valueView.setTextColor(Color.parseColor("#999999"));
        valueView.setGravity(Gravity.END);
        addView(iconView);
        addView(titleView);
        // Weight 1 with width 0 gives the value all the width left after the icon and title, and
        // END gravity pushes its text to the right edge.
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Reads the SettingRowView styleable, so XML uses that view's attribute names for icon,
        // title and value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingRowView);
        int icon = ta.getResourceId(R.styleable.SettingRowView_setting_table_icon, 0);
        // A missing icon attribute gives 0, and the icon view is then GONE so it takes no space.
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(GONE);
        }
        // A missing attribute gives null, which leaves the text empty.
        titleView.setText(ta.getString(R.styleable.SettingRowView_setting_table_msg));
        valueView.setText(ta.getString(R.styleable.SettingRowView_setting_rowview_value));
        // A TypedArray must be recycled after use, so every value is read before this.
        ta.recycle();
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
