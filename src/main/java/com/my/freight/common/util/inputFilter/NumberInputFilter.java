/*
 * Android InputFilter that lets only digits into a text field, plus one decimal point with at most
 * two digits after it when isint is false, and drops edits whose result would exceed MAX_VALUE.
 * filter runs on every edit, and returning "" discards the inserted text. A non-numeric insert
 * shows a toast when a context was given.
 */
package com.my.freight.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.my.freight.common.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description:限制输入
 */
public class NumberInputFilter implements InputFilter {
    private double MAX_VALUE;
    public Pattern mPattern;//正则表达式
    private static final String POINTER = ".";
    /**
     * Maximum number of digits allowed after the decimal point.
     */
    private static final int POINTER_LENGTH = 2;
    private Context mContext;


    public NumberInputFilter(Context context, double MAX_VALUE, boolean isint) {
        if (isint) {
            mPattern = Pattern.compile("([0-9])*");
        } else {
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }
        this.MAX_VALUE = MAX_VALUE;
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //判断输入的字符合法性
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion; returning "" lets it go through unchanged.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                if (mContext != null) {
                    ToastUtils.showToast(mContext, "请输入数字");
                }
                return "";
            } else {
                //只能输入一个小数点
                if ((POINTER).equals(sourceText)) {
                    return "";
                }
                //只保留2位小数
                if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                //如果首位输入.或者除了数字和.的其他字符的情况
                if (mContext != null) {
                    ToastUtils.showToast(mContext, "请输入数字");
                }
                return "";
            } else {
                //首位只能输入数字 或者 .
                if ((POINTER).equals(sourceText)&& TextUtils.isEmpty(destText)) {
                    return "";
                }
            }
        }
        double num;
        try {
            // The insert is appended to dest whatever the cursor position, so "12" plus "3" checks
            // 123. A pasted "1..2" passes the pattern but fails here and is dropped.
            num = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if(MAX_VALUE!=0){
            if ( null!=mContext && num > MAX_VALUE) {
                ToastUtils.showToast(mContext, "输入值不能大于"+ MAX_VALUE);
            }
        }

        // Over the maximum, the selected range is returned as it is, so the field is left
        // unchanged.
        if (num > MAX_VALUE) return dest.subSequence(dstart, dend);
        // The returned text replaces the range dstart..dend of dest.
        return sourceText;
    }

}
