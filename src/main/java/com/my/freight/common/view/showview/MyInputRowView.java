/*
 * Inflates a titled row with a label and an editable value field, and configures both from the
 * Inputrow_* XML attributes. Those attributes cover the title, the label alignment size, the
 * initial value, the background, the hint and whether input is allowed. Only the two-argument
 * constructor inflates the layout and reads the attributes. After that, every text change in the
 * value field goes to the InputTextListener set through setTextChangedListener, together with the
 * input flag stored on the field.
 */
package com.my.freight.common.view.showview;

import android.content.Context;
import android.content.res.TypedArray;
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

public class MyInputRowView extends RelativeLayout  {

    public AlignedTextView titleView;
    public MyEditText valueView;

    public MyInputRowView(@NonNull Context context) {
        super(context);
    }

    public MyInputRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.input_row_view,this);
        initAttributes(context,attrs);
    }

    /**
     * Must run after inflation, because it looks up the title and value children by id. Every
     * attribute is read before the TypedArray is recycled at the end.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        titleView = findViewById(R.id.tv_title_table);
        valueView = findViewById(R.id.tv_value_table);
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.MyInputRowView);
        String title = typed.getString(R.styleable.MyInputRowView_Inputrow_title);
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // Defaults to 4 when the attribute is absent; a value of 0 skips setAlignedlenth and
        // leaves the label as inflated.
        int aligned_size = typed.getInteger(R.styleable.MyInputRowView_Inputrow_aligned_size,4);
        if (aligned_size!=0){
            titleView.setAlignedlenth(aligned_size);
        }
        String value = typed.getString(R.styleable.MyInputRowView_Inputrow_value);
        if (!TextUtils.isEmpty(value)){
            valueView.setText(value);
        }
        boolean showBackground = typed.getBoolean(R.styleable.MyInputRowView_Inputrow_showBackground,false);
        if(showBackground){
            valueView.setBackgroundResource(R.drawable.circle_gray_back);
        }else {
            valueView.setBackgroundResource(R.drawable.circle_translate_back);
        }
        // The hint attribute is used only in input mode; read-only rows show the tv_no_data string
        // as their hint instead.
        String hint = typed.getString(R.styleable.MyInputRowView_Inputrow_Hint);
        boolean isInput = typed.getBoolean(R.styleable.MyInputRowView_Inputrow_isInput,false);
        valueView.setMyInput(isInput);
        if (isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);

            valueView.setHint(hint);
        }else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setHint(getResources().getString(R.string.tv_no_data));
        }
        // Added after the XML value is set, so that initial text never reaches the watcher; later
        // setText calls, including setValue, do trigger it.
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener may be unset. The third argument is the flag last passed to
                // setMyInput, either from the attribute or from setIsInput.
                if(textListener!=null){
                    textListener.onInputChanged(MyInputRowView.this,s,valueView.getMyInput());
                }
            }
        });
        typed.recycle();
    }

    public MyEditText getValueView(){
        return valueView;
    }


    /**
     * Writes into the title label, the same view the Inputrow_title attribute fills.
     */
    public void setHint(String hint) {
        titleView.setText(hint);
    }
    /**
     * Keeps the input flag, focusability and background in step: input rows get the gray
     * background and other rows the transparent one. The hint is not touched.
     */
    public void setIsInput(boolean isInput){
        valueView.setMyInput(isInput);
        if (isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        }else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
        if (isInput){
            valueView.setBackgroundResource(R.drawable.circle_gray_back);
        }else {
            valueView.setBackgroundResource(R.drawable.circle_translate_back);
        }
    }

    public void setValue(String value){
        valueView.setText(value);
    }

    /**
     * Null until setTextChangedListener is called; checked on every text change.
     */
    public InputTextListener textListener;
    public void setTextChangedListener(InputTextListener textListener){
        this.textListener = textListener;
    }



     public interface InputTextListener{
        void onInputChanged(View view, Editable s, boolean isNotify);
    }
}
