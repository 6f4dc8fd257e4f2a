/*
 * Builds styled text showing a points amount, a money amount, or both joined by '+'. Each number
 * is bold at 16dp and each unit label is set at 12dp. Every span is applied right after its text
 * is appended, at positions counted from the builder's start or end, so the order of appends
 * matters. When both values are null the builder comes back empty.
 */
package app.crypto;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import format.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointsSpannableKt {
    @NotNull
    public static final SpannableStringBuilder buildPointsText(@Nullable Double money, @Nullable Double points) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (points != null) {
            String pointsText = NumberFormatUtils.formatNumber(points.doubleValue());
            spannableStringBuilder.append((CharSequence) pointsText);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later at a span's end does not
            // take on its size or bold style; StyleSpan(1) is bold and true makes the size dp.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, pointsText.length(), 33);
            spannableStringBuilder.setSpan(new StyleSpan(1), 0, pointsText.length(), 33);
            spannableStringBuilder.append((CharSequence) "\u00a0");
            spannableStringBuilder.append((CharSequence) "积分");
            // Skips the non-breaking space at pointsText.length() and covers the two label
            // characters; a 3-character number puts the label at 4 to 6.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), pointsText.length() + 1, pointsText.length() + 3, 33);
        }
        if (points != null && money != null) {
            spannableStringBuilder.append((CharSequence) "\u00a0");
        }
        if (money != null) {
            double moneyValue = money.doubleValue();
            if (points != null) {
                spannableStringBuilder.append((CharSequence) "+");
                // The '+' is the last character at this point, so length() - 1 to length() covers
                // it alone.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 33);
                spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 33);
                spannableStringBuilder.append((CharSequence) " ");
            }
            String amountText = NumberFormatUtils.formatNumber(moneyValue);
            spannableStringBuilder.append((CharSequence) amountText);
            // Measured back from the end, because where the amount starts depends on whether the
            // points part was written.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), spannableStringBuilder.length() - amountText.length(), spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.length() - amountText.length(), spannableStringBuilder.length(), 33);
            spannableStringBuilder.append((CharSequence) "\u00a0");
            spannableStringBuilder.append((CharSequence) "元");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 33);
        }
        return spannableStringBuilder;
    }
}
