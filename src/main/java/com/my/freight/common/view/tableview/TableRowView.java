/*
 * Builds one labelled table row by inflating a title and a value field into this RelativeLayout
 * and setting them up from XML attributes. The attribute-reading constructor runs init. init sets
 * the title, sizes it to a quarter of the screen width when the host is an Activity, and decides
 * whether the value field takes input. Each later text change in the value field goes to the
 * optional changeListener.
 */
package com.my.freight.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.view.originView.MyEditText;

public class TableRowView extends RelativeLayout {

    public TextView titleView;
    public MyEditText valueView;

    public OnRowValueChangedListener changeListener;

    /**
     * This constructor skips init, so titleView and valueView stay null and every setter below
     * needs init to have run first.
     */
    public TableRowView(@NonNull Context context) {
        super(context);
    }

    public TableRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public final void init (Context context, AttributeSet attrs){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_table_row,this);
        titleView = view.findViewById(R.id.tv_title_table);
        valueView = view.findViewById(R.id.tv_value_table);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TableRowView);

        String title = array.getString(R.styleable.TableRowView_table_title);
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // Only an Activity context is used to find the display width. For example, a
        // 1080-pixel-wide display gives a 270-pixel title, while any other context keeps the
        // layout's width.
        if(context instanceof Activity){
            int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
            titleView.setWidth(width/4);
        }
        // The table_value attribute has two roles: it becomes the hint on an input row and the
        // shown text on a read-only row.
        String value = array.getString(R.styleable.TableRowView_table_value);
        boolean isInput = array.getBoolean(R.styleable.TableRowView_isInput,false);

        valueView.setMyInput(isInput);
        if(isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            if(!TextUtils.isEmpty(value)){
                valueView.setHint(value);
            }
        }else{
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            if(!TextUtils.isEmpty(value)){
                valueView.setText(value);
            }
        }

        // afterTextChanged fires for setText calls as well as for typing, so setValue also reaches
        // the listener.
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(changeListener != null){
                    // The row itself is passed as the view, so one listener can tell several rows
                    // apart. The input flag is read at change time, so it reflects the latest
                    // setIsInput call.
                    changeListener.onValueChanged(TableRowView.this, s, valueView.getMyInput());
                }
            }
        });
        array.recycle();
    }

    public MyEditText getValueView() {
        return valueView;
    }

    /**
     * Replaces the title label's text, not the value field's hint.
     */
    public void setHint(String str){
        titleView.setText(str);
    }

    /**
     * Changes only the input flag and focusability; the hint or text set from table_value in init
     * is left as it was.
     */
    public void setIsInput(boolean isInput){
        valueView.setMyInput(isInput);
        if(isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        }else{
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
    }

    public void setTextChangedListener(OnRowValueChangedListener listener){
        this.changeListener = listener;
    }

    public void setValue(String value){
        valueView.setText(value);
    }

    public interface OnRowValueChangedListener {
        void onValueChanged(View view, Editable s, boolean isInput);
    }
}
