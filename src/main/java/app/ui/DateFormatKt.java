/*
 * Formats a Date in one of three numeric layouts chosen by a DateFormatType, returning null for a
 * null date.
 */
package app.ui;

import com.dalvovex.common.ext.DateFormatType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatKt {
    @Nullable
    public static final String formatDate(@Nullable Date date, @NotNull DateFormatType formatType) {
        String formatted;
        Intrinsics.checkNotNullParameter(formatType, "formatType");
        if (date == null) {
            return null;
        }
        switch (formatType) {
            case TYPE_YMD:
                // A new formatter on each call keeps SimpleDateFormat's mutable state unshared;
                // Locale.ENGLISH keeps the digits ASCII on any device locale, and the default time
                // zone applies.
                formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
                break;
            case TYPE_YMDHMS:
                formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
                break;
            case TYPE_YMDHM:
                formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
                break;
            default:
                // Any constant without a case above throws.
                throw new NoWhenBranchMatchedException();
        }
        return formatted;
    }
}
