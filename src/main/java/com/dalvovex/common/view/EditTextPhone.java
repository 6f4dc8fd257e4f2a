/*
 * A numeric phone field that formats text as it changes into the 3-4-4 groups "xxx xxxx xxxx" and
 * keeps the cursor next to the edited character. onTextChanged, the TextView's own change hook,
 * rebuilds the text and calls setText again only when the result differs. getPhoneText gives the
 * digits back with all whitespace removed.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextPhone
      extends AppCompatEditText implements TextWatcher
{
    public EditTextPhone(Context context) {
        super(context);
        init();
    }

    public final void init() {
        //设置输入格式
        setInputType(InputType.TYPE_CLASS_NUMBER);
        //限制最多13位，包括空格
        setFilters(new InputFilter[] { (InputFilter)new InputFilter.LengthFilter(13) });
    }

    //去除所有空白字符
    public final String stripWhitespace(String text) {
        String result = "";
        if (text != null) {
            // Because \s* also matches the empty string, find succeeds for any non-null text, so
            // every whitespace run is removed; null gives an empty string.
            Matcher matcher = Pattern.compile("\\s*|\t|\r|\n").matcher(text);
            if (matcher.find()) {
                result = matcher.replaceAll("");
            }
        }
        return result;
    }

    public String getPhoneText() {
        String str = stripWhitespace(getText().toString());
        return str;
    }

    public EditTextPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (s != null && s.length() != 0) {
            int index;
            StringBuilder builder = new StringBuilder();
            for (index = 0; index < s.length(); index++) {
                // Spaces are kept only where a separator belongs (positions 3 and 8); any other
                // space is dropped.
                if (index != 3 && index != 8 && s.charAt(index) == ' ')
                    continue;
                builder.append(s.charAt(index));
                // When a digit lands at position 3 or 8, a space is pushed in before it; typing
                // "1234" appends '4' to "123" and becomes "123 4".
                if ((builder.length() == 4 || builder.length() == 9) &&
                        builder.charAt(builder.length() - 1) != ' ') {
                    builder.insert(builder.length() - 1, ' ');
                }
            }
            // setText re-enters this method, but the rebuilt text then equals itself, which ends
            // the recursion.
            if (!builder.toString().equals(s.toString())) {
                // Typing '4' at start 3 with before 0 gives "123 4"; index 3 is a space, so the
                // cursor moves to 5, after the '4'.
                index = start + 1;
                if (builder.charAt(start) != ' ') {
                    if (before == 1)
                        index--;
                } else if (before == 0) {
                    index++;
                } else {
                    index--;
                }
                setText(builder.toString());
                setSelection(index);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}


}
