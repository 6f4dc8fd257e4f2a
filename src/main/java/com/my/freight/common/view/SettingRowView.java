/*
 * A settings row with an optional icon, an aligned label and a value text, all filled from XML
 * attributes when the two-argument constructor runs init. setValue replaces the value text later.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

public class SettingRowView extends RelativeLayout {
    public ImageView iconView;
    public AlignedTextView messageView;
    public TextView valueView;

    /**
     * Skips init, so the view fields stay null with this constructor.
     */
    public SettingRowView(@NonNull Context context) {
        super(context);
    }

    public SettingRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_setting_row, this);
        iconView = view.findViewById(R.id.iv_icon_row);
        messageView = view.findViewById(R.id.tv_message_row);
        valueView = view.findViewById(R.id.tv_row_row);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingRowView);

        String msg = ta.getString(R.styleable.SettingRowView_setting_table_msg);
        if (!TextUtils.isEmpty(msg)) {
            messageView.setText(msg);
        }
        messageView.setAlignedlenth(5);
        // A resource id of 0 means no icon was given. The icon view then goes GONE, so it takes no
        // space instead of leaving a blank gap.
        int icon = ta.getResourceId(R.styleable.SettingRowView_setting_table_icon, 0);
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // An empty or missing value leaves whatever text the layout itself defines.
        String value = ta.getString(R.styleable.SettingRowView_setting_rowview_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        ta.recycle();
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

}
