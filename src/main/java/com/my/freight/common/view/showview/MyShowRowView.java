/*
 * Inflates a titled, usually read-only row with a value field and an optional copy button,
 * configured from the showrow_* XML attributes. When showrow_isCopy is set, the button is wired to
 * onClick, which puts the field's text on the system clipboard and shows a toast. A text watcher
 * then shows the button only while the field holds text, and forwards each change to the
 * ShowTextListener if one is set.
 */
package com.my.freight.common.view.showview;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.originView.MyEditText;

public class MyShowRowView extends RelativeLayout implements View.OnClickListener {

    public TextView copyView;
    public MyEditText valueView;
    public AlignedTextView titleView;

    public MyShowRowView(@NonNull Context context) {
        super(context);
    }

    public MyShowRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.show_row_view, this);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        titleView = findViewById(R.id.tv_title_table);
        valueView = findViewById(R.id.tv_value_table);
        copyView = findViewById(R.id.tv_copy);
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.MyShowRowView);
        String title = typed.getString(R.styleable.MyShowRowView_showrow_title);
        if (!TextUtils.isEmpty(title)){
            // The colon is appended here and in setHint, so callers pass the bare title.
            titleView.setText(title+":");
        }
        // Defaults to 5 when absent; 0 skips the alignment call.
        int aligned_size = typed.getInteger(R.styleable.MyShowRowView_showrow_aligned_size,5);
        if (aligned_size!=0){
            titleView.setAlignedlenth(aligned_size);
        }
        String value = typed.getString(R.styleable.MyShowRowView_showrow_value);
        if (!TextUtils.isEmpty(value)){
            valueView.setText(value);
        }
        // The hint attribute is applied only in input mode; otherwise the field shows tv_no_data.
        String hint = typed.getString(R.styleable.MyShowRowView_showrow_Hint);
        boolean isInput = typed.getBoolean(R.styleable.MyShowRowView_showrow_isInput,false);
        if (isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);

            valueView.setHint(hint);
        }else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setHint(getResources().getString(R.string.tv_no_data));
        }
        // Until the first text change, the copy button's visibility follows only this flag, so an
        // empty row with isCopy still shows the button at first.
        boolean isCopy = typed.getBoolean(R.styleable.MyShowRowView_showrow_isCopy,false);
        if(isCopy){
            copyView.setVisibility(VISIBLE);
            // Only rows with isCopy get the click handler, and the watcher checks the same flag,
            // so a row without it never shows or uses the button.
            copyView.setOnClickListener(this);
        }else {
            copyView.setVisibility(GONE);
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
                // isCopy is the local read from the attribute and captured by this watcher, so
                // copy support is fixed at inflation. Example: with isCopy true, typing "A" shows
                // the button and clearing the field hides it.
                final String value = s.toString();
                if(value.length()>0&&isCopy){
                    copyView.setVisibility(VISIBLE);
                }else {
                    copyView.setVisibility(GONE);
                }
                // No callback is made while the listener is null.
                if(textListener!=null){
                    textListener.onShowTextChanged(MyShowRowView.this,s);
                }
            }
        });
        typed.recycle();
    }

    public MyEditText getValueView(){
        return valueView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy){
            // Empty text is neither copied nor acknowledged with a toast; the text is read again
            // to build the clip.
            if (!ViewUtil.getViewString(valueView).isEmpty()){
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description; the clip content is the field's text.
                ClipData clip = ClipData.newPlainText("Label", ViewUtil.getViewString(valueView));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(),getContext().getString(R.string.copy_success),Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void setHint(String hint) {
        titleView.setText(hint+":");
    }
    /**
     * Changes focusability only; unlike MyInputRowView.setIsInput, it leaves the background and
     * hint as they were set at inflation.
     */
    public void setIsInput(boolean isInput){

        if (isInput){
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        }else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
    }

    public void setValue(String value){
        valueView.setText(value);
    }

    /**
     * Null until setTextChangedListener is called.
     */
    public ShowTextListener textListener;
    public void setTextChangedListener(ShowTextListener textListener){
        this.textListener = textListener;
    }



     public interface ShowTextListener {
        void onShowTextChanged(View view, Editable s);
    }
}
