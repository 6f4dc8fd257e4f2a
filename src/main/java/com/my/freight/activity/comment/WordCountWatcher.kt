/*
 * Keeps the evaluate screen's counter showing the message length out of 200, updating after every
 * edit.
 */
package com.my.freight.activity.comment

import android.text.Editable
import android.text.TextWatcher
import com.my.freight.databinding.ActivityEvaluateBinding

class WordCountWatcher(private val binding: ActivityEvaluateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable shows "0/200". Nothing here caps the length.
        binding.countTextView.text = "${s?.length ?: 0}/200"
    }
}
