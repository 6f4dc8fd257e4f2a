/*
 * Pads short labels so that labels of different lengths line up to a common width.
 */
package com.my.freight.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

/**
 * 两端对齐：把文字撑到 alignedSize 个汉字宽
 */
public class TextViewJustifiedUtil {

    /**
     * 在每两个字之间插入一个全角空格并按比例缩放，使总宽等于 alignedSize 个字；alignedSize 为空、
     * 不大于字数或只有一个字时原样返回
     */
    public static CharSequence justifyString(String text, Integer alignedSize) {
        if (text == null || alignedSize == null || text.length() < 2 || alignedSize <= text.length()) {
            return text;
        }
        int gaps = text.length() - 1;
        // The spare width is shared among the gaps: 3 characters stretched to width 6 give 2 gaps
        // scaled 1.5 each, for a total of 3 + 3.
        float scale = (alignedSize - text.length()) / (float) gaps;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i < gaps) {
                int start = builder.length();
                // U+3000 is the ideographic space, one CJK character wide, which ScaleXSpan then
                // stretches.
                builder.append('\u3000');
                builder.setSpan(new ScaleXSpan(scale), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
