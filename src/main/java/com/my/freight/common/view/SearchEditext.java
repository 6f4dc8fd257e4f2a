/*
 * A search bar made of a search icon, a delete icon and an EditText, inflated from common_edittext
 * into this LinearLayout. Text changes go to the optional TextChangeListener and also show or hide
 * the delete icon. A click on the search icon or the soft-keyboard enter action (wired through
 * EdittextSoftKeyboardEnter) calls the optional SearchListener. Both listeners sit in fields read
 * when each event fires, so they may be set at any time after construction.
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

import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.EdittextSoftKeyboardEnter;
import com.my.freight.common.util.ToastUtils;

public class SearchEditext extends LinearLayout {

    public ImageView searchIcon;
    public ImageView deleteIcon;
    public EditText etSearch;
    /**
     * Holds only what setEditable stores; it is never synced with the EditText's contents.
     */
    public Editable text;
    public TextChangeListener textListener;
    public SearchListener searchListener;

    public SearchEditext(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(final Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout, so `view` is this view; the three ids
        // below must exist in common_edittext.
        View view = LayoutInflater.from(context).inflate(R.layout.common_edittext, this);
        searchIcon = view.findViewById(R.id.iv_commonEdit_search);
        deleteIcon = view.findViewById(R.id.iv_commonEdit_delect);
        etSearch = view.findViewById(R.id.et_commonEdit_search);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText);
        // -1 marks an absent attribute, so the layout's own drawable is kept.
        int search = array.getResourceId(R.styleable.CommonEditText_search, -1);
        if (search != -1) {
            searchIcon.setImageResource(search);
        }
        int delect = array.getResourceId(R.styleable.CommonEditText_delect, -1);
        if (delect != -1) {
            deleteIcon.setImageResource(delect);
        }
        String hint = array.getString(R.styleable.CommonEditText_hint);
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint(hint);
        }

        // A delete click on non-empty text clears it. On empty text it shows the trimmed hint as a
        // toast, or "请输入" when the hint is blank.
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which hides the delete icon again.
                if (etSearch.getText().length() > 0) {
                    etSearch.getText().clear();//清楚输入框文字
                } else {
                    // Reaching this branch requires a delete click while the field is empty, which
                    // can happen only before the first edit. After an edit, empty text hides the
                    // icon.
                    String toString = etSearch.getHint().toString().trim();
                    if (!TextUtils.isEmpty(toString)) {
                        ToastUtils.showToast(context, toString);
                    } else {
                        ToastUtils.showToast(context, "请输入");
                    }
                }
            }
        });
        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchListener != null) {
                    searchListener.onSearch();
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (textListener != null) {
                    textListener.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (textListener != null) {
                    textListener.onTextEdited(editable);
                }
                // Only non-whitespace counts: text of just spaces hides the icon, even though it
                // is not empty for the clear check above.
                if (editable.toString().trim().length() > 0) {
                    deleteIcon.setVisibility(VISIBLE);
                } else {
                    deleteIcon.setVisibility(GONE);
                }
            }
        });
        // The keyboard's enter action is routed to the same search callback as the icon.
        EdittextSoftKeyboardEnter.SetEnter(etSearch, new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                if (searchListener != null) {
                    searchListener.onSearch();
                }
            }
        });
        // Recycled only after every attribute has been read above.
        array.recycle();
    }

    public interface TextChangeListener {
        void onTextEdited(Editable editable);

        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
    }

    public interface SearchListener {
        void onSearch();
    }

    public Editable getEditable() {
        return text;
    }

    public void setEditable(Editable editable) {
        this.text = editable;
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    /**
     * Despite the name, this sets the text-change listener used by the watcher.
     */
    public void setOnEditTextClickListener(TextChangeListener listener) {
        this.textListener = listener;
    }

    public void setOnKeyBoardClickListener(SearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * Replaces only the field. The watcher and enter handler stay on the inflated EditText, while
     * the delete click reads the field and so acts on the replacement.
     */
    public void setEtSearch(EditText etSearch) {
        this.etSearch = etSearch;
    }
}
