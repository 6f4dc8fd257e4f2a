/*
 * A read-only row of an optional icon, a label and right-hand text, set up from XML attributes in
 * init. Only the two-argument constructor runs init, so the other two leave the child view fields
 * null.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;

public class ShowRowView extends RelativeLayout {
    public ImageView iconView;
    public TextView messageView;
    public TextView rightMsgView;

    /**
     * Passes defStyleAttr through but runs no init.
     */
    public ShowRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShowRowView(@NonNull Context context) {
        super(context);
    }

    public ShowRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_show_row, this);
        iconView = findViewById(R.id.iv_icon_row);
        messageView = findViewById(R.id.tv_message_row);
        rightMsgView = findViewById(R.id.tv_rightmsg_row);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowRowView);
        String hint = ta.getString(R.styleable.ShowRowView_row_hint);
        if (!TextUtils.isEmpty(hint)) {
            messageView.setText(hint);
        }
        // Read as a plain integer in sp, default 14. An explicit 0 leaves the layout's own text
        // size.
        int hintSize = ta.getInt(R.styleable.ShowRowView_row_hintSize, 14);
        if (hintSize != 0) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize);
        }
        String data = ta.getString(R.styleable.ShowRowView_row_data);
        if (!TextUtils.isEmpty(data)) {
            rightMsgView.setText(data);
        }
        // Follows the same rule as the label size. setTextSize with no unit also uses sp, so both
        // texts default to 14sp.
        int dataSize = ta.getInt(R.styleable.ShowRowView_row_dataSize, 14);
        if (dataSize != 0) {
            rightMsgView.setTextSize(dataSize);
        }

        // 0 means no icon. The view is shown only when an id is given and is GONE otherwise, so it
        // takes no space.
        int iconId = ta.getResourceId(R.styleable.ShowRowView_row_icon, 0);
        if (iconId != 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconId);
        } else {
            iconView.setVisibility(GONE);
        }
        ta.recycle();
    }

}
