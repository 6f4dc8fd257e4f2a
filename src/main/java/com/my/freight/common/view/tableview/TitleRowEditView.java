/*
 * Builds a titled form row with a value field plus an optional unit label and right icon, all set
 * up from XML attributes in init. A length filter limits the value field, and for the decimal
 * input type a number filter is added as well. The field can be made read-only, which also strips
 * the input prompt from its hint. Each text change drops any error tag on the field and goes to
 * changeListener, along with a one-shot flag that setValueNotCount raises to mark a change that
 * should not be counted.
 */
package com.my.freight.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.originView.MyEditText;

public class TitleRowEditView extends RelativeLayout {

    public AlignedTextView titleView;
    public MyEditText valueView;
    public LinearLayout rightLayout;
    public TextView unitView;
    public ImageView rightIcon;
    /**
     * Read from the attribute with a default of 50 and applied through the LengthFilter in init.
     * Changing it later does not alter the filter already installed.
     */
    public int maxLength;
    public boolean countSuppressed = false;//临时抑制字数统计

    public OnEditValueChangedListener changeListener;

    /**
     * This constructor skips init, so every view field stays null.
     */
    public TitleRowEditView(@NonNull Context context) {
        super(context);
    }

    public TitleRowEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public static MyEditText valueViewOf(TitleRowEditView view) {
        return view.valueView;
    }

    /**
     * The watcher in init uses this to drop the error tag.
     */
    public static void clearValueTagOf(TitleRowEditView view) {
        view.clearValueTag();
    }

    public final void init (Context context, AttributeSet attrs){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.edittext_title_row2,this);
        titleView = view.findViewById(R.id.tv_title_table);
        valueView = view.findViewById(R.id.tv_value_table);
        rightLayout = view.findViewById(R.id.ll_unit_layout);
        unitView = view.findViewById(R.id.tv_unit);
        rightIcon = view.findViewById(R.id.tv_right_icon);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleRowEditView);

        String title = array.getString(R.styleable.TitleRowEditView_editview_title);
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

        maxLength = array.getInteger(R.styleable.TitleRowEditView_editview_Input_max_lenth,50);

        int lenth = array.getInteger(R.styleable.TitleRowEditView_editview_aligned_size,4);
        if(lenth != 0){
            titleView.setAlignedlenth(lenth);
        }

        array.getBoolean(R.styleable.TitleRowEditView_editview_background, false);

        boolean showStar = array.getBoolean(R.styleable.TitleRowEditView_editview_show_star,false);
        if(showStar){
            Drawable iconDraw = getResources().getDrawable(R.mipmap.star_key_icon);
            //必须设置图片大小，否则不显示
            iconDraw.setBounds(0, 0,iconDraw.getMinimumWidth(),iconDraw.getMinimumHeight());
            titleView.setCompoundDrawables(null,null,iconDraw,null);
        }

        String value = array.getString(R.styleable.TitleRowEditView_editview_value);
        if(!TextUtils.isEmpty(value)){
            valueView.setText(value);
        }
        // A color of 0 counts as absent, so a fully transparent color given in XML is ignored and
        // the layout's color stays.
        int valueTextColor = array.getColor(R.styleable.TitleRowEditView_editview_value_text_color, 0);
        if(valueTextColor != 0){
            valueView.setTextColor(valueTextColor);
        }

        // The default of 1 aligns text right; any other value, such as 0, aligns it left.
        int gravity = array.getInteger(R.styleable.TitleRowEditView_editview_gravity, 1);
        if(gravity == 1){
            valueView.setGravity(Gravity.RIGHT);
        }else{
            valueView.setGravity(Gravity.LEFT);
        }

        // The default of -1 keeps the layout's input type and sets only the length filter. The
        // value equal to TYPE_NUMBER_FLAG_DECIMAL gives a decimal number field with the number
        // filter. Any other value is ORed with TYPE_CLASS_TEXT; for example, 128 becomes 129, a
        // text password field.
        int inputType = array.getInteger(R.styleable.TitleRowEditView_editview_input_type, -1);
        if(inputType != -1){
            if(inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // setFilters replaces every filter, so each array repeats the LengthFilter to keep
                // the maxLength cap.
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new NumberInputFilter(getContext(), 999999999,false)});
            }else{
                valueView.setInputType(inputType|InputType.TYPE_CLASS_TEXT);
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }else{
            valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        String unit = array.getString(R.styleable.TitleRowEditView_editview_Unit);
        if(!TextUtils.isEmpty(unit)){
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        }else{
            unitView.setVisibility(GONE);
        }

        // getResourceId returns the default -1 when the attribute is missing, and that hides the
        // icon.
        int rightIconResource = array.getResourceId(R.styleable.TitleRowEditView_editview_right_icon, -1);
        if(rightIconResource != -1){
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(rightIconResource);
        }else{
            rightIcon.setVisibility(GONE);
        }

        String hint = array.getString(R.styleable.TitleRowEditView_editview_Hint);
        boolean isInput = array.getBoolean(R.styleable.TitleRowEditView_editview_isInput,false);
        // Because this runs before the hint below is set, its prefix stripping only touches a hint
        // from the layout. Input rows then get editview_Hint or the prompt prefix plus the title,
        // and read-only rows get the bare title.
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
                // Non-empty text drops only the error tag; the field's background and message are
                // not touched here.
                if(s.toString().length() > 0){
                    if(TitleRowEditView.this.getValueView().getTag() != null){//当前为错误状态，需要清空
                        TitleRowEditView.clearValueTagOf(TitleRowEditView.this);
                    }
                }
                if(changeListener != null){
                    // setText runs this watcher straight away, so after setValueNotCount the
                    // listener sees isCountSuppressed true for that one change, and the flag is
                    // reset at once. With no listener set, the flag is not cleared and applies to
                    // the next change after a listener is attached.
                    changeListener.onValueChanged(TitleRowEditView.this, s, valueView.getMyInput(), countSuppressed);
                    //仅抑制一次
                    if (countSuppressed){
                        countSuppressed = false;
                    }
                }
            }
        });
        array.recycle();
    }

    public final void clearValueTag() {
        valueView.setTag(null);
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public MyEditText getValueView() {
        return valueView;
    }

    public void setHint(String str){
        titleView.setText(str);
    }

    /**
     * Turning input off removes each occurrence of the prompt prefix from the current hint, so a
     * prefixed hint becomes the bare title. Turning input back on does not add the prefix again.
     */
    public void setIsInput(boolean isInput){
        if(valueView.getHint() != null){
            String hint = valueView.getHint().toString();
            if(!isInput){
                valueView.setHint(hint.replace("请输入", ""));
            }
        }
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

    public void setTextChangedListener(OnEditValueChangedListener listener){
        this.changeListener = listener;
    }

    /**
     * A null or empty unit hides the unit label instead of showing blank text.
     */
    public void setUnit(String unit) {
        if(unit != null && !unit.isEmpty()) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        }else{
            unitView.setVisibility(GONE);
        }
    }

    public void setValue(String value){
        valueView.setText(value);
    }

    /**
     * 设置值，值为空或为"0"时清空文本框
     */
    public void setValueCutCount(String value){
        // For example, "0" and null both give an empty field, while "0.0" or "00" is shown as
        // given.
        if (value != null && !value.equals("0")) {
            valueView.setText(value);
        } else {
            valueView.setText("");
        }
    }

    /**
     * 设置值，但是禁止字数统计
     */
    public void setValueNotCount(String value){
        // The flag is raised before setText because the watcher runs during setText and passes the
        // flag to the listener.
        countSuppressed = true;
        valueView.setText(value);
    }

    /**
     * Passing false clears all four compound drawables, not only the star on the right.
     */
    public void setisShowStar(boolean isShowStar) {
        if(isShowStar){
            Drawable iconDraw = getResources().getDrawable(R.mipmap.star_key_icon);
            //必须设置图片大小，否则不显示
            iconDraw.setBounds(0, 0,iconDraw.getMinimumWidth(),iconDraw.getMinimumHeight());
            titleView.setCompoundDrawables(null,null,iconDraw,null);
        }else{
            titleView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * isCountSuppressed is true for a change made through setValueNotCount.
     */
    public interface OnEditValueChangedListener {
        void onValueChanged(View view, Editable s, boolean isInput, boolean isCountSuppressed);
    }
}
