/*
 * Wraps a search text field and reports its text to two optional callbacks. The constructor
 * inflates the binding, sets the hint from an XML attribute, and attaches an editor action handler
 * and a text watcher. Every edit passes the full current text to onValueChangeListener; the
 * keyboard search action passes the text to onSearchClickListener, then hides the keyboard and
 * clears focus. Either listener may be null, in which case that event is ignored.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewSearchBinding;

import utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchLayout extends ConstraintLayout {

    @Nullable
    public Function1<? super String, Unit> onSearchClickListener;

    @Nullable
    public Function1<? super String, Unit> onValueChangeListener;

    @NotNull
    public ViewSearchBinding binding;

    /**
     * The listener is looked up on every change rather than captured, so a listener assigned after
     * construction still receives updates.
     */
    public final class ValueChangeWatcher implements TextWatcher {
        public ValueChangeWatcher() {
        }

        @Override
        public void afterTextChanged(@Nullable Editable editable) {
            Function1<String, Unit> function1 = SearchLayout.this.getOnValueChangeListener();
            if (function1 != null) {
                function1.invoke(String.valueOf(editable));
            }
        }

        @Override
        public void beforeTextChanged(@Nullable CharSequence charSequence, int i10, int i11, int i12) {
        }

        @Override
        public void onTextChanged(@Nullable CharSequence charSequence, int i10, int i11, int i12) {
        }
    }

    public SearchLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SearchLayout);
        ViewSearchBinding inflate = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        inflate.etSearch.setHint(obtainStyledAttributes.getString(R.styleable.SearchLayout_search_hint));
        // The lambda forwards this layout to the static handler, which needs it to reach the
        // search listener and to hide the keyboard.
        inflate.etSearch.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(this, view, actionId, event));
        TextView textView = inflate.etSearch;
        textView.addTextChangedListener(new ValueChangeWatcher());
        obtainStyledAttributes.recycle();
    }

    // Action id 3 is the keyboard's search action
    public static final boolean handleEditorAction(SearchLayout searchLayout, TextView textView, int i10, KeyEvent keyEvent) {
        // Returning false for any other action leaves it to the text field's default handling.
        if (i10 != 3) {
            return false;
        }
        Function1<? super String, Unit> function1 = searchLayout.onSearchClickListener;
        if (function1 != null) {
            function1.invoke(textView.getText().toString());
        }
        // The keyboard is hidden and focus cleared after the listener runs, whether or not a
        // listener is set.
        KeyboardUtils.hideKeyboard(searchLayout);
        searchLayout.clearFocus();
        // Returning true marks the search action as consumed.
        return true;
    }

    @Nullable
    public final Function1<String, Unit> getOnSearchClickListener() {
        return (Function1<String, Unit>) this.onSearchClickListener;
    }

    @Nullable
    public final Function1<String, Unit> getOnValueChangeListener() {
        return (Function1<String, Unit>) this.onValueChangeListener;
    }

    @NotNull
    public final String getSearchContent() {
        // Reads the field's text at call time, so it reflects edits that have not been submitted
        // with the search action.
        return this.binding.etSearch.getText().toString();
    }

    public final void setOnSearchClickListener(@Nullable Function1<? super String, Unit> function1) {
        this.onSearchClickListener = function1;
    }

    public final void setOnValueChangeListener(@Nullable Function1<? super String, Unit> function1) {
        this.onValueChangeListener = function1;
    }

    public final void setSearchHintContent(@Nullable String str) {
        this.binding.etSearch.setHint(str);
    }
}
