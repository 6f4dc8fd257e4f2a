/*
 * A numeric edit text that formats phone numbers as groups of 3, 4 and 4 digits separated by
 * spaces, for example 138 1234 5678, capped at 13 characters. onTextChanged rebuilds the text
 * after each change and moves the cursor. getPhoneText returns the text with the spaces stripped.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextPhone extends AppCompatEditText implements TextWatcher {
	public EditTextPhone(Context context) {
		super(context);
		configure();
	}

	public EditTextPhone(Context context, AttributeSet attrs) {
		super(context, attrs);
		configure();
	}

	public EditTextPhone(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		configure();
	}

	public final void configure() {
		setInputType(InputType.TYPE_CLASS_NUMBER);
		// A limit of 13 allows 11 digits plus the two separator spaces.
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
	}

	/**
	 *  去除手机号中的空白字符
	 * @param phone 手机号
	 */
	public final String removeWhitespace(String phone) {
		String dest = "";
		if (phone != null) {
			// The \s* alternative matches the empty string, so find() succeeds on any non-null
			// input and replaceAll removes all whitespace. A null phone yields an empty string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(phone);
			if (m.find()) {
				dest = m.replaceAll("");
			}
		}
		return dest;
	}

	/**
	 * 获取手机号
	 */
	public String getPhoneText() {
		return removeWhitespace(getText().toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);

		if (s == null) {
			return;
		}

		if (s.length() == 0) {
			return;
		}

		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			// Spaces are dropped unless they sit at index 3 or 8, and a space is inserted before
			// the 4th and 9th kept characters when one is missing. Typing 1381 gives 138 1. That
			// new text then passes through unchanged, which ends the repeat call that setText
			// causes.
			if (i != 3 && i != 8 && s.charAt(i) == ' ') {
				continue;
			} else {
				stringBuilder.append(s.charAt(i));
				if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)) {
					if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
						stringBuilder.insert(stringBuilder.length() - 1, ' ');
					}
				}
			}
		}

		if (!stringBuilder.toString().equals(s.toString())) {
			// The cursor goes after the edited character. It moves one further past an inserted
			// separator when typing, and one back when deleting. For 1381 typed at start 3 with
			// before 0, index becomes 5, the end of 138 1.
			int index = start + 1;
			if (stringBuilder.charAt(start) == ' ') {
				if (before == 0) {
					index++;
				} else {
					index--;
				}
			} else if (before == 1){
				index--;
			}

			setText(stringBuilder.toString());
			setSelection(index);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
