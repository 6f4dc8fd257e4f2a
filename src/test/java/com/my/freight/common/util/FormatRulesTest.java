/*
 * Pins the texts that several helpers produce: money to two decimals, kilometres and tons, a
 * remainder helper, the shop's points-and-money label, the server's date strings in both
 * directions, and the password rule. Each assert is a worked example, so a failing one shows the
 * exact input and the expected text.
 */
package com.my.freight.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.crypto.PointsSpannableKt;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Money, weight and date texts as the screens show them and send them back to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void moneyHasTwoDecimalsRoundedHalfUpWithoutGrouping() {
        assertEquals("1234.50", TextUtil.getDouble(1234.5));
        // 0.125 gives 0.13, so ties round up, not to even; 1234.50 above shows that no grouping
        // separator is added.
        assertEquals("0.13", TextUtil.getDouble(0.125));
        assertEquals("-3.00", TextUtil.getDouble(-3));
        // Parsing the text back shows it holds no grouping separator, which parseDouble would
        // reject at this size.
        assertEquals(1234567.89, Double.parseDouble(TextUtil.getDouble(1234567.891)), 0);
        assertEquals("2.35", StringUtil.doubleToString(2345.6 / 1000));   // metres shown as km
        assertEquals("18.000", TextUtil.getDouble3(18));                   // tons
        // Zero tolerance means the remainder must come out as exactly the double 4.56, a result
        // that plain double % on 1234.56 does not guarantee.
        assertEquals(4.56, MathUtil.mod(1234.56, 10), 0);                  // the rounding step cut off
        assertEquals(0, MathUtil.mod(1230, 10), 0);
        // shop prices: points and money without trailing zeros
        assertEquals("100\u00a0积分\u00a0+ 12.5\u00a0元", PointsSpannableKt.buildPointsText(12.5, 100.0).toString());
        // With null points, only the money part is built, rounded to two places: 3.456 becomes
        // 3.46.
        assertEquals("3.46\u00a0元", PointsSpannableKt.buildPointsText(3.456, null).toString());
    }

    @Test
    public void datesReadAndWriteTheServerFormats() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the millisecond values compare
        // exactly.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("2024-03-05", TimeUtil.getTime(calendar.getTime()));
        assertEquals("2024-03-05 14:07:09", TimeUtil.getSecond(calendar.getTime()));
        assertEquals(calendar.getTimeInMillis(), TimeUtil.getLongBySecond("2024-03-05 14:07:09"));
        assertEquals(calendar.getTimeInMillis(), TimeUtil.getLongByString("2024-03-05 14:07:09"));
        // format keeps minutes and drops the seconds.
        assertEquals("2024-03-05 14:07", TimeUtil.format(calendar.getTimeInMillis()));
        calendar.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        // A date without a time parses to midnight of that day.
        assertEquals(calendar.getTimeInMillis(), TimeUtil.getLongByString("2024-03-05"));
        assertEquals(0, TimeUtil.getLongByString(""));          // an empty licence date counts as expired
        // Text that is not a date also yields 0 rather than throwing.
        assertEquals(0, TimeUtil.getLongByString("长期"));
        // True when the first date-time falls before the second day, false when it falls after.
        assertTrue(StringUtil.compareTwoDays("2024-03-05 10:00:00", "2024-12-31"));
        assertFalse(StringUtil.compareTwoDays("2025-01-01 00:00:00", "2024-12-31"));
    }

    @Test
    public void passwordsNeedUpperLowerAndDigitsInEightToTwenty() {
        // Upper case, lower case and digits are all required, with 8 to 20 characters. Symbols are
        // allowed, as the exactly-eight Fr8!@#$% shows; a space is not, and the 21-character case
        // is refused. Null returns false instead of throwing.
        assertTrue(PatternUtil.isPassWordRule("Freight2024"));
        assertTrue(PatternUtil.isPassWordRule("Fr8!@#$%"));
        assertFalse(PatternUtil.isPassWordRule("freight2024"));
        assertFalse(PatternUtil.isPassWordRule("FREIGHT2024"));
        assertFalse(PatternUtil.isPassWordRule("Freight!"));
        assertFalse(PatternUtil.isPassWordRule("Fr8"));
        assertFalse(PatternUtil.isPassWordRule("Freight2024Freight202"));
        assertFalse(PatternUtil.isPassWordRule("Freight 2024"));
        assertFalse(PatternUtil.isPassWordRule(null));
    }
}
