/*
 * Provides a titled form row whose value field can be editable or read-only and can be marked
 * required with a star. init reads the XML attributes to set the title, star, alignment, first
 * value, input mode and hint. It then watches the field so that typing any text clears a shown
 * error. A non-null tag on the value field marks the error state: showError sets it, clearError
 * removes it, and both setValue methods report whether a non-empty value was given.
 */
package com.my.freight.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.originView.MyEditText;

public class TitleRowEditText extends RelativeLayout {

    public AlignedTextView titleView;
    public MyEditText valueView;
    public boolean showStar = false;

    /**
     * This constructor skips init, so the child views stay null.
     */
    public TitleRowEditText(@NonNull Context context) {
        super(context);
    }

    public TitleRowEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public final void init (Context context, AttributeSet attrs){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.edittext_title_row,this);
        titleView = view.findViewById(R.id.tv_title_table);
        valueView = view.findViewById(R.id.tv_value_table);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleRowEditText);

        String title = array.getString(R.styleable.TitleRowEditText_edit_title);
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // The star flag is kept in a field because getImport reports it as whether the row is
        // required.
        showStar = array.getBoolean(R.styleable.TitleRowEditText_edit_show_star,false);
        if(showStar){
            Drawable iconDraw = getResources().getDrawable(R.mipmap.star_key_icon);
            //必须设置图片大小，否则不显示
            iconDraw.setBounds(0, 0,iconDraw.getMinimumWidth(),iconDraw.getMinimumHeight());
            titleView.setCompoundDrawables(null,null,iconDraw,null);
        }

        // The default is 4 when the attribute is absent; an explicit 0 leaves the title's own
        // alignment untouched.
        int lenth = array.getInteger(R.styleable.TitleRowEditText_edit_aligned_size,4);
        if(lenth != 0){
            titleView.setAlignedlenth(lenth);
        }

        String value = array.getString(R.styleable.TitleRowEditText_edit_value);
        if(!TextUtils.isEmpty(value)){
            valueView.setText(value);
        }

        String hint = array.getString(R.styleable.TitleRowEditText_edit_Hint);
        boolean isInput = array.getBoolean(R.styleable.TitleRowEditText_edit_isInput,false);
        // setIsInput runs first, and the hint then follows the same flag. An input row uses
        // edit_Hint or the prompt prefix joined with the title, while a read-only row shows the
        // title itself as its hint.
        setIsInput(isInput);
        if(isInput){
            if(hint != null && !hint.isEmpty()){
                valueView.setHint(hint);
            }else{
                valueView.setHint("请输入" + title);
            }
        }else{
            valueView.setHint(title);
        }

        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the error, so a field in the error state that is
                // emptied stays red.
                if(s.toString().length() > 0){
                    if(valueView.getTag() != null){//当前为错误状态，需要清空
                        clearErrorFor(TitleRowEditText.this);
                    }
                }
            }
        });
        array.recycle();
    }

    /**
     * Sets the tag that the watcher and setValueAndValidate test for, turns the background red and
     * attaches an error message with an icon.
     */
    public void showError() {
        valueView.setTag("reminder");
        valueView.setBackgroundResource(R.drawable.corner_red_bg);
        Drawable drawable = getResources().getDrawable(R.mipmap.edit_delect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        valueView.setError("不能为空",drawable);
    }

    /**
     * Sets the tag to null so later watcher calls skip this row, and makes the background
     * transparent rather than restoring an earlier background.
     */
    public final void clearError(){
        valueView.setTag(null);
        valueView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Returns true only for a non-null, non-empty value; for example, "" gives an empty field and
     * false. Setting non-empty text also clears an error through the watcher.
     */
    public boolean setValueAndCheck(String value){
        valueView.setText(value);
        if(value != null && !value.isEmpty()) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * When isImport is true and the value is null or empty, the error is shown and the old text
     * stays, so ("", true) returns false with the previous text still there. Otherwise any error
     * is cleared before the value is written. In both paths, true means non-empty.
     */
    public boolean setValueAndValidate(String value, boolean isImport){
        if(isImport && (value == null || value.isEmpty())){
            showError();
        }else{
            if(valueView.getTag() != null){
                clearError();
            }
            valueView.setText(value);
        }
        if(value != null && !value.isEmpty()) {
            return true;
        }else{
            return false;
        }
    }

    public boolean getImport(){
        return showStar;
    }

    public MyEditText getValueView() {
        return valueView;
    }

    public void setHint(String str){
        titleView.setText(str);
    }

    /**
     * A read-only row locks touch on the field and puts no_input_bg behind the whole row; an input
     * row has its background removed.
     */
    public void setIsInput(boolean isInput){
        valueView.setMyInput(isInput);
        if(isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            valueView.setTouchLocked(false);
            setBackground(null);
        }else{
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setTouchLocked(true);
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }

    public static void clearErrorFor(TitleRowEditText titleRowEditText){
        titleRowEditText.clearError();
    }
}
