/*
 * Types an 11-digit mobile number into EditTextPhone one character at a time and checks two
 * things: the shown text is split 3-4-4 with spaces, and getPhoneText returns only the digits. A
 * twelfth digit must be refused.
 */
package com.my.freight.common.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextPhoneTest {

    @Test
    public void typedDigitsShowInGroupsOfThreeFourFour() {
        EditTextPhone phone = new EditTextPhone(RuntimeEnvironment.getApplication());
        // Each digit is inserted at the current cursor end, as a keystroke would be, so the
        // spacing is applied while the number is still being typed.
        for (char c : "13812345678".toCharArray()) {
            phone.getText().insert(phone.getSelectionEnd(), String.valueOf(c));
        }
        // Eleven digits plus two spaces make the 13 characters shown.
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getPhoneText());
        phone.getText().insert(phone.getSelectionEnd(), "9");   // 13 characters at most
        assertEquals("138 1234 5678", phone.getText().toString());
    }
}
