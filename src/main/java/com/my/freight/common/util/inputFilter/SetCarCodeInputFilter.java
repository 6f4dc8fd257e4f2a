/*
 * Android InputFilter that checks typed or pasted text against a vehicle plate layout one
 * character at a time, by the position each character will take in the field. Position 0 must
 * match First, position 1 Second, positions 2 to 5 Middle, and positions 6 and 7 Last. While the
 * field holds at most five characters, a character outside its class shows the toast and the whole
 * insert is dropped by returning "". The switch on the current text length finds where the insert
 * starts, and each case's loop maps index i to position length + i. Text that reaches the end of
 * the switch is accepted unchanged.
 */
package com.my.freight.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.my.freight.common.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * @description:车牌正则
 */
public class SetCarCodeInputFilter implements InputFilter {
    public String First = "([京津冀鲁晋蒙辽吉黑沪苏浙皖闽赣豫鄂湘粤桂渝川贵云藏陕甘青琼新宁港澳台A-HJ-NP-Z])*";
    public String Second = "([A-HJ-NP-Z])*";
    /**
     * The letters of Second plus digits.
     */
    public String Middle = "([A-HJ-NP-Z0-9])*";
    /**
     * The set of Middle plus the five listed characters.
     */
    public String Last = "([A-HJ-NP-Z0-9挂学警港澳])*";
    public Context context;
    /**
     * Message shown for each rejected character and for input past the last position.
     */
    public String toast = "您输入的车牌格式有误";

    public SetCarCodeInputFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //判断输入的字符合法性
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion; returning "" lets it proceed.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        // Positions come from dest's length, not from dstart, so a character inserted in the
        // middle is still checked as if it were appended at the end.
        switch (destText.length()) {
            case 0:
                // With an empty field, i is the position itself. Pasting "京A12345" checks 京
                // against First, A against Second, the digits 1 to 4 against Middle and 5 at
                // position 6 against Last. A ninth character would reach the else branch and
                // reject the whole paste.
                for (int i = 0; i < sourceText.length(); i++) {
                    if (i == 0) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean First_result = Pattern.matches(First, mStr);
                        if (!First_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 1) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Second_result = Pattern.matches(Second, mStr);
                        if (!Second_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 2 || i == 3 || i == 4 || i == 5) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 6 || i == 7) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 1:
                // One character is already present, so i = 0 is position 1 and checks Second, and
                // i = 5 is position 6; i of 6 or more falls to the rejecting else.
                for (int i = 0; i < sourceText.length(); i++) {
                    if (i == 0) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Second_result = Pattern.matches(Second, mStr);
                        if (!Second_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 1 || i == 2 || i == 3 || i == 4) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 5) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 2:
                for (int i = 0; i < sourceText.length(); i++) {
                    // Two characters present: i = 0 to 3 are positions 2 to 5 (Middle), and i = 4
                    // is position 6 (Last).
                    if (i == 0 || i == 1 || i == 2 || i == 3) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 4) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 3:
                for (int i = 0; i < sourceText.length(); i++) {
                    // Three present: i = 0 to 2 are positions 3 to 5, and i = 3 is position 6.
                    if (i == 0 || i == 1 || i == 2) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 3) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 4:
                for (int i = 0; i < sourceText.length(); i++) {
                    // Four present: i = 0 and 1 are positions 4 and 5, and i = 2 is position 6.
                    if (i == 0 || i == 1) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 2) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 5:
                for (int i = 0; i < sourceText.length(); i++) {
                    // Five present: i = 0 is position 5 (Middle) and i = 1 is position 6 (Last).
                    // Pasting "9A" into "京A123" passes both checks and is accepted.
                    if (i == 0) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Midele_result = Pattern.matches(Middle, mStr);
                        if (!Midele_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else if (i == 1) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                            return "";
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                        return "";
                    }
                }
                break;
            case 6:
            case 7:
                for (int i = 0; i < sourceText.length(); i++) {
                    if (i == 0) {
                        String mStr = sourceText.substring(i, i + 1);
                        boolean Last_result = Pattern.matches(Last, mStr);
                        if (!Last_result) {
                            ToastUtils.showToast(context, toast);
                        }
                    } else {
                        ToastUtils.showToast(context, toast);
                    }
                }
                break;
            // With eight or more characters the field is full: the toast shows and the selected
            // range is returned as it is, so the text stays unchanged.
            default:
                ToastUtils.showToast(context, toast);
                return dest.subSequence(dstart, dend);
        }
        // Accepted input replaces the selected range of dest.
        return sourceText;
    }
}
