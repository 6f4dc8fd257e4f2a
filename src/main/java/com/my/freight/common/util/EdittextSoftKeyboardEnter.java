/*
 * Turns an EditText's keyboard action key into a search trigger that hides the keyboard and calls
 * back once per press.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的回车/搜索键：收起键盘并回调
 */
public class EdittextSoftKeyboardEnter {

    public static void SetEnter(final EditText editText, final OnClickListener listener) {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Single-line mode makes Enter fire an editor action instead of inserting a newline.
        editText.setSingleLine(true);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                // IME actions arrive with a null event, while a hardware Enter comes as a down
                // event and an up event. Acting only on null or down runs the callback once per
                // press, and returning true consumes both events.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    if (listener != null) {
                        listener.onClick();
                    }
                }
                return true;
            }
            return false;
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
