/*
 * Hides the soft keyboard of a view's window, and wraps ext.onClick so that each accepted click
 * hides the keyboard before it runs the caller's block.
 */
package utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ext.onClick

/**
 * 软键盘
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        // The safe cast leaves imm null when the service is not an InputMethodManager, and the
        // next line then does nothing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 防重复点击，点击时先收起软键盘
     */
    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit) = view.onClick {
        hideKeyboard(it)
        block(it)
    }
}
