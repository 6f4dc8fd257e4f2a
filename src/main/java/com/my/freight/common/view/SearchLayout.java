/*
 * A search bar built from common_edittext: a search icon, a search text label, a delete icon and
 * an EditText. Unlike SearchEditext, all clicks go through one onClick that dispatches on view id.
 * The label tv_commonEdit_search also triggers a search. Text changes go to the optional
 * TextChangeListener and toggle the delete icon. The soft-keyboard enter action calls
 * SearchListener.onSearch.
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

/**
 * 功能描述：搜索框
 */
public class SearchLayout extends LinearLayout implements View.OnClickListener{

    public ImageView searchIcon;
    public ImageView deleteIcon;
    public EditText etSearch;
    public TextView searchText;
    public TextChangeListener textListener;
    public SearchListener searchListener;

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(final Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_edittext, this);
        searchIcon = view.findViewById(R.id.iv_commonEdit_search);
        deleteIcon = view.findViewById(R.id.iv_commonEdit_delect);
        etSearch = view.findViewById(R.id.et_commonEdit_search);
        // This class also needs tv_commonEdit_search in the shared layout; setOnClickListener
        // below is called on it directly.
        searchText = view.findViewById(R.id.tv_commonEdit_search);

        // Uses its own styleable, whose attributes carry the SearchLayout_ prefix, so the
        // CommonEditText attributes have no effect here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout);
        int search = array.getResourceId(R.styleable.SearchLayout_SearchLayout_search, -1);
        if (search != -1) {
            searchIcon.setImageResource(search);
        }
        int delect = array.getResourceId(R.styleable.SearchLayout_SearchLayout_delect, -1);
        if (delect != -1) {
            deleteIcon.setImageResource(delect);
        }
        String hint = array.getString(R.styleable.SearchLayout_SearchLayout_hint);
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint(hint);
        }

        // All three clickable views share this class's onClick, which tells them apart by id.
        deleteIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchText.setOnClickListener(this);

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
                // Whitespace-only text counts as empty and hides the delete icon.
                if (editable.toString().trim().length() > 0) {
                    deleteIcon.setVisibility(VISIBLE);
                } else {
                    deleteIcon.setVisibility(GONE);
                }
            }
        });
        EdittextSoftKeyboardEnter.SetEnter(etSearch, new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                if (searchListener != null) {
                    searchListener.onSearch();
                }
            }
        });
        array.recycle();
    }

    @Override
    public void onClick(View v) {
        // This early return also disables the delete icon until a search listener is set, so
        // clearing and the hint toast need one.
        if (searchListener == null) {
            return;
        }
        // The icon and the text label both start a search.
        if (v.getId() == R.id.iv_commonEdit_search || v.getId() == R.id.tv_commonEdit_search) {
            searchListener.onSearch();
        } else if (v.getId() == R.id.iv_commonEdit_delect) {
            if (etSearch.getText().length() > 0) {
                // Clearing triggers afterTextChanged, which hides the delete icon.
                etSearch.getText().clear();//清楚输入框文字
            } else {
                // Shows the trimmed hint, or "请输入" when it is blank, as feedback that there is
                // nothing to clear.
                String toString = etSearch.getHint().toString().trim();
                if (!TextUtils.isEmpty(toString)) {
                    ToastUtils.showToast(getContext(), toString);
                } else {
                    ToastUtils.showToast(getContext(), "请输入");
                }
            }
        }
    }

    public interface TextChangeListener {
        void onTextEdited(Editable editable);

        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
    }

    public interface SearchListener {
        void onSearch();
    }


    public EditText getEtSearch() {
        return etSearch;
    }

    /**
     * Despite its name, this sets the listener that receives text-change callbacks.
     */
    public void setOnEditTextClickListener(TextChangeListener listener) {
        this.textListener = listener;
    }

    public void setOnKeyBoardClickListener(SearchListener listener) {
        this.searchListener = listener;
    }
}
