/*
 * Builds a form row whose look is set entirely from XML attributes in the constructor. The
 * is_input flag then decides whether getContent and setContent work on the editable field or on
 * the plain value text. Every change to the field's text reaches the listener registered through
 * setOnInputChangeListener, including text that setContent puts on an input row. The message line
 * starts hidden, and only setMessageText shows it.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewInputBinding;

/**
 * Form row: title (with a star when required), then either a text field (is_input) or the
 * chosen value with an arrow (a row the page opens a choice for), an optional unit, a message
 * line under it and a bottom line.
 */
public class InputLayout extends FrameLayout {
    public ViewInputBinding binding;
    /**
     * Set by the constructor from is_input, default true. Changing it later redirects getContent
     * and setContent without changing which views are visible.
     */
    public boolean isInput;
    public OnInputChangeListener inputChangeListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewInputBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
        binding.title.setText(array.getString(R.styleable.InputLayout_title));
        binding.star.setVisibility(array.getBoolean(R.styleable.InputLayout_is_requireds, false) ? VISIBLE : GONE);
        isInput = array.getBoolean(R.styleable.InputLayout_is_input, true);
        binding.nameGroup.setVisibility(isInput ? VISIBLE : GONE);
        binding.nameInput.setVisibility(isInput ? VISIBLE : GONE);
        binding.name.setVisibility(isInput ? GONE : VISIBLE);
        binding.nameInput.setHint(array.getString(R.styleable.InputLayout_input_hint));
        // Both views get the same hint, so the hint shows in whichever mode is active.
        binding.name.setHint(array.getString(R.styleable.InputLayout_input_hint));
        binding.name.setText(array.getString(R.styleable.InputLayout_select_content));
        // editTextCanEdit false disables the field but keeps it visible and readable through
        // getContent.
        binding.nameInput.setEnabled(array.getBoolean(R.styleable.InputLayout_editTextCanEdit, true));
        // When android:inputType is unset, the field falls back to plain text.
        binding.nameInput.setInputType(array.getInt(R.styleable.InputLayout_android_inputType, InputType.TYPE_CLASS_TEXT));
        // The arrow follows the mode unless is_show_enter says otherwise: shown by default on
        // choice rows, hidden on input rows.
        findViewById(R.id.ivEnter).setVisibility(array.getBoolean(R.styleable.InputLayout_is_show_enter, !isInput) ? VISIBLE : GONE);
        binding.unit.setVisibility(array.getBoolean(R.styleable.InputLayout_hase_unit, false) ? VISIBLE : GONE);
        binding.unit.setText(array.getString(R.styleable.InputLayout_unit_content));
        binding.line.setVisibility(array.getBoolean(R.styleable.InputLayout_is_show_bottom_line, true) ? VISIBLE : GONE);
        // recycle comes only after every attribute has been read, since the TypedArray must not be
        // used afterwards.
        array.recycle();
        binding.message.setVisibility(GONE);
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is registered are not reported later.
                if (inputChangeListener != null) {
                    inputChangeListener.onInputChange(s.toString());
                }
            }
        });
    }

    /**
     * The typed text of an input row, or the chosen value of a choice row.
     */
    public String getContent() {
        return isInput ? binding.nameInput.getText().toString() : binding.name.getText().toString();
    }

    public void setContent(String content) {
        if (isInput) {
            binding.nameInput.setText(content);
        } else {
            binding.name.setText(content);
        }
    }

    /**
     * Shows a message under the row, e.g. why the value is not accepted; empty hides it.
     */
    public void setMessageText(String message) {
        binding.message.setText(message);
        // Null counts as empty here and hides the line too.
        binding.message.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public void setOnInputChangeListener(OnInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public interface OnInputChangeListener {
        void onInputChange(String text);
    }
}
