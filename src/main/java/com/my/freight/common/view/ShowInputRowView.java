/*
 * A row made of an optional icon, an aligned title and an EditText, configured once from XML
 * attributes in init. The data field is read-only by default and becomes editable only when
 * inputs_onlyShow is false. It can also carry a right-side drawable, custom colors, one of three
 * gravities and an optional divider line. Callers read the field through getText or getDataView
 * and write it with setDataText.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.ViewUtil;

public class ShowInputRowView extends RelativeLayout {
    public ImageView iconView;
    public AlignedTextView messageView;
    public EditText dataView;
    public View lineView;

    /**
     * Does not call init, so iconView, messageView, dataView and lineView stay null.
     */
    public ShowInputRowView(@NonNull Context context) {
        super(context);
    }

    public ShowInputRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Sets the drawable's bounds to its minimum size, which setCompoundDrawables needs in order to
     * draw it. An icon with a minimum size of 24 by 24 pixels gets bounds 0, 0, 24, 24.
     */
    public static Drawable loadScaledDrawable(final Context pContext, final int pDrawableRes) {
        final Drawable drawable = pContext.getResources().getDrawable(pDrawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_show_input_row, this);
        iconView = findViewById(R.id.iv_icon_row);
        messageView = findViewById(R.id.tv_message_row);
        dataView = findViewById(R.id.et_rightmsg_row);
        lineView = findViewById(R.id.view_line_row);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowInputRowView);
        int iconId = ta.getResourceId(R.styleable.ShowInputRowView_inputs_icon, 0);
        if (iconId != 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconId);
        } else {
            iconView.setVisibility(GONE);
        }

        String title = ta.getString(R.styleable.ShowInputRowView_inputs_title);
        if (!TextUtils.isEmpty(title)) {
            messageView.setText(title);
        }
        // getDimension returns pixels, so the 14sp default is converted to pixels with the
        // display's scaling and the size is applied in px. At a scale of 2.0 the default becomes
        // 28px. Only an explicit 0 skips setting the size.
        float titleSize = ta.getDimension(R.styleable.ShowInputRowView_inputs_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (titleSize != 0) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        // 0 is both the default and the skip value, so alignment is set only when the attribute
        // gives a nonzero length.
        int aligned = ta.getInteger(R.styleable.ShowInputRowView_inputs_aligned_size, 0);
        if (aligned != 0) {
            messageView.setAlignedlenth(aligned);
        }

        String data = ta.getString(R.styleable.ShowInputRowView_inputs_data);
        if (!TextUtils.isEmpty(data)) {
            dataView.setText(data);
        }
        String dataHint = ta.getString(R.styleable.ShowInputRowView_inputs_dataHint);
        if (!TextUtils.isEmpty(dataHint)) {
            dataView.setHint(dataHint);
        }
        float dataSize = ta.getDimension(R.styleable.ShowInputRowView_inputs_dataSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (dataSize != 0) {
            dataView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataSize);
        }

        // Defaults to true. Removing the key listener and the movement method stops typing and
        // cursor movement, not just focus. The else branch only makes the field focusable again.
        if (ta.getBoolean(R.styleable.ShowInputRowView_inputs_onlyShow, true)) {
            dataView.setFocusable(false);
            dataView.setFocusableInTouchMode(false);
            dataView.setMovementMethod(null);
            dataView.setKeyListener(null);
        } else {
            dataView.setFocusable(true);
            dataView.setFocusableInTouchMode(true);
        }

        // -1 means the attribute is absent. With an id, the drawable goes on the right side;
        // without one, any compound drawables from the layout are removed.
        int image = ta.getResourceId(R.styleable.ShowInputRowView_input_right_image, -1);
        if (image > -1) {
            dataView.setCompoundDrawables(null, null, loadScaledDrawable(getContext(), image), null); //右边
        } else {
            dataView.setCompoundDrawables(null, null, null, null); //右边
        }

        // opaque colors are negative ints, so only the -1 default means "not set"
        int color = ta.getColor(R.styleable.ShowInputRowView_inputs_dataColor, -1);
        if (color != -1) {
            dataView.setTextColor(color);
        }
        int hintColor = ta.getColor(R.styleable.ShowInputRowView_inputs_dataHintColor, -1);
        if (hintColor != -1) {
            dataView.setHintTextColor(hintColor);
        }

        // 0 is left, 1 is right and the default, 2 is center. Any other value keeps the layout's
        // gravity.
        int gravity = ta.getInteger(R.styleable.ShowInputRowView_inputs_gravity, 1);
        if (gravity == 0) {
            dataView.setGravity(Gravity.LEFT);
        } else if (gravity == 1) {
            dataView.setGravity(Gravity.RIGHT);
        } else if (gravity == 2) {
            dataView.setGravity(Gravity.CENTER);
        }

        if (ta.getBoolean(R.styleable.ShowInputRowView_inputs_showLine, false)) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }

        ta.recycle();
    }



    public EditText getDataView() {
        return dataView;
    }

    public String getText() {
        return ViewUtil.getViewString(dataView);
    }


    public void setDataText(String text) {
        dataView.setText(text);
    }
}
