/*
 * A search bar with a spinner, a text field, a search icon, a search text and a delete icon.
 * Typing is forwarded to editTextListener and toggles the delete icon. The keyboard's enter
 * action, the search icon and the search text all call keyBoardListener.onEnter. The delete icon
 * clears the field or, when the field is already empty, shows the hint as a toast. The listeners
 * are plain fields read at event time, so they can be set before or after init.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.EdittextSoftKeyboardEnter;
import com.my.freight.common.util.ToastUtils;

public class SwitchSearchLayout extends LinearLayout implements View.OnClickListener {
    public ImageView searchIcon, deleteIcon;
    public EditText searchEdit;
    public TextView searchText;
    public MySpinner spinner;

    public OnKeyBoardClickListener keyBoardListener;
    public OnEditTextChangeListener editTextListener;

    /**
     * The only constructor, so the view needs an AttributeSet, as when inflated from XML.
     */
    public SwitchSearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_switch_edittext, this);
        searchIcon = findViewById(R.id.iv_commonEdit_search);
        deleteIcon = findViewById(R.id.iv_commonEdit_delect);
        searchEdit = findViewById(R.id.et_commonEdit_search);
        searchText = findViewById(R.id.tv_commonEdit_search);
        spinner = findViewById(R.id.msp_switch_spinner);
        // Reuses the SearchLayout styleable. Each resource id defaults to -1, which leaves the
        // layout's own background or icon in place.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout);
        int searchIconId = ta.getResourceId(R.styleable.SearchLayout_SearchLayout_search, -1);
        int bgId = ta.getResourceId(R.styleable.SearchLayout_SearchLayout_background, -1);
        if (bgId != -1) {
            findViewById(R.id.ll_commonEdit).setBackgroundResource(bgId);
        }
        if (searchIconId != -1) {
            searchIcon.setImageResource(searchIconId);

        }
        int deleteIconId = ta.getResourceId(R.styleable.SearchLayout_SearchLayout_delect, -1);
        if (deleteIconId != -1) {
            deleteIcon.setImageResource(deleteIconId);

        }
        String hint = ta.getString(R.styleable.SearchLayout_SearchLayout_hint);
        if (!TextUtils.isEmpty(hint)) {
            searchEdit.setHint(hint);
        }

        // All three views share onClick, which tells them apart by id.
        deleteIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchText.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Forwards the change unaltered. The delete icon is updated only in
                // afterTextChanged.
                if (editTextListener != null) {
                    editTextListener.onTextChanged(charSequence, i, i1, i2);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editTextListener != null) {
                    editTextListener.afterTextChanged3(editable);
                }
                // The text is trimmed, so a field holding only spaces keeps the delete icon
                // hidden: two spaces give length 0.
                if (editable.toString().trim().length() > 0) {
                    deleteIcon.setVisibility(VISIBLE);
                } else {
                    deleteIcon.setVisibility(GONE);
                }
            }
        });

        //添加键盘点击监听方法
        EdittextSoftKeyboardEnter.SetEnter(searchEdit, new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                // Enter on the soft keyboard triggers onEnter only when a listener is set.
                if (keyBoardListener != null) {
                    keyBoardListener.onEnter();
                }
            }
        });
        ta.recycle();
    }

    public EditText getEtSearch() {
        return searchEdit;
    }

    public MySpinner getMySpinner() {
        return spinner;
    }

    @Override
    public void onClick(View view) {
        // Without keyBoardListener every click is ignored, including the delete icon, so clearing
        // needs a listener too.
        if (keyBoardListener == null) {
            return;
        }
        if (view.getId() == R.id.iv_commonEdit_search || view.getId() == R.id.tv_commonEdit_search) {
            keyBoardListener.onEnter();
        } else if (view.getId() == R.id.iv_commonEdit_delect) { //清除按钮
            // When text is present, the delete icon clears it, which also fires afterTextChanged
            // and hides the icon. When there is no text, it shows the trimmed hint, or the fixed
            // fallback when the hint is empty.
            if (searchEdit.getText().length() > 0) {
                searchEdit.getText().clear();
            } else {
                String hint = searchEdit.getHint().toString().trim();
                if (!TextUtils.isEmpty(hint)) {
                    ToastUtils.showToast(getContext(), hint);
                } else {
                    ToastUtils.showToast(getContext(), "请输入");
                }
            }

        }
    }

    /**
     * This listener receives enter from the keyboard, the search icon and the search text.
     */
    public void setOnKeyBoardClickListener(OnKeyBoardClickListener listener) {
        keyBoardListener = listener;
    }


    public void setOnEditTextClickListener(OnEditTextChangeListener listener) {
        editTextListener = listener;
    }


    public interface OnKeyBoardClickListener {
        void onEnter();
    }


    /**
     * Mirrors TextWatcher's onTextChanged and afterTextChanged. beforeTextChanged is not
     * forwarded.
     */
    public interface OnEditTextChangeListener {
        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void afterTextChanged3(Editable editable);
    }
}
