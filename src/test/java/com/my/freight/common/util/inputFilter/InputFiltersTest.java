/*
 * Feeds keys through EditTexts that each carry one input filter, the way a keyboard commits text,
 * and checks what survives. SetCarCodeInputFilter handles number plates, and NumberInputFilter
 * handles amounts and counts. A refused key leaves the text unchanged, and some refusals also show
 * a toast naming the problem.
 */
package com.my.freight.common.util.inputFilter;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableString;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    /**
     * Each field carries only the filter under test, so nothing else can drop input.
     */
    private static EditText field(InputFilter filter) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }

    /** Types (or pastes) each key over the selection, as a keyboard commits text. */
    private static String type(EditText editText, CharSequence... keys) {
        for (CharSequence key : keys) {
            // Replacing the selection range hands the filter the key together with its destination
            // span, as an IME commit does. A multi-character key arrives as one paste.
            editText.getText().replace(editText.getSelectionStart(), editText.getSelectionEnd(), key);
        }
        return editText.getText().toString();
    }

    @Test
    public void platesTakeAProvinceThenLettersAndDigitsButNeverIOrO() {
        SetCarCodeInputFilter filter = new SetCarCodeInputFilter(RuntimeEnvironment.getApplication());
        assertEquals("京A12345", type(field(filter), "京", "A", "1", "2", "3", "4", "5"));
        // A pasted run is accepted whole, and one more character after the digits is accepted too.
        assertEquals("沪AD1234挂", type(field(filter), "沪AD1234", "挂"));
        assertEquals("京", type(field(filter), "京", "I"));
        assertEquals("京A", type(field(filter), "京", "A", "O"));
        assertEquals("", type(field(filter), "^"));
        assertEquals("您输入的车牌格式有误", ShadowToast.getTextOfLatestToast());
        assertEquals("", type(field(filter), "京a"));          // lower case is not a plate letter

        EditText plate = field(filter);
        type(plate, "京A123");
        // Selects the character at index 4, the 3 in 京A123, so typing 4 replaces just that one.
        plate.setSelection(4, 5);
        assertEquals("京A124", type(plate, "4"));            // the selected character is replaced
    }

    @Test
    public void amountsKeepTwoDecimalsOnePointAndTheMaximum() {
        NumberInputFilter money = new NumberInputFilter(RuntimeEnvironment.getApplication(), 1000, false);
        // The final 5 would make a third decimal and is refused.
        assertEquals("12.34", type(field(money), "1", "2", ".", "3", "4", "5"));
        assertEquals("1.2", type(field(money), "1", ".", ".", "2", "."));
        // a point that arrives as styled text (IME, paste) is caught as well
        assertEquals("1.2", type(field(money), "1", ".", "2", new SpannableString(".")));
        // A point cannot start the amount.
        assertEquals("", type(field(money), "."));
        assertEquals("1.2", type(field(money), "1.2", "3.4"));   // a second point pasted in is refused
        EditText amount = field(money);
        type(amount, "12");
        amount.selectAll();
        assertEquals("5", type(amount, "5"));                 // typing over the selection replaces it
        // 1001 would exceed the maximum of 1000, so the last 1 is refused, and a toast names the
        // limit.
        assertEquals("100", type(field(money), "1", "0", "0", "1"));
        assertEquals("输入值不能大于1000.0", ShadowToast.getTextOfLatestToast());
        assertEquals("", type(field(money), "a"));
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());

        // With the flag true, the point is refused, so the keys 1, point, 5 give 15.
        NumberInputFilter count = new NumberInputFilter(RuntimeEnvironment.getApplication(), 99, true);
        assertEquals("15", type(field(count), "1", ".", "5"));
    }
}
