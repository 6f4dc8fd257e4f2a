/*
 * Accepts exactly 11 digits that start with 1 followed by 3–9; null is treated as the empty string
 * and so fails.
 */
package app.ui;

import kotlin.text.Regex;

import org.jetbrains.annotations.Nullable;

public final class PhoneValidatorKt {
    public static final boolean isValidPhone(@Nullable String phone) {
        String input;
        if (phone != null) {
            input = phone;
        } else {
            input = "";
        }
        boolean matches = new Regex("^(1[3-9])\\d{9}$").matches(input);
        return matches;
    }
}
