/*
 * Checks two input widgets. MySpinner shows its first added item without telling its listener, and
 * reports an item only when a position is picked. KeyBoardView lays out one child key per entry of
 * the array given to setKeyBoardData, in the same order. Its keys report digits, deletes and an
 * after-key event through one listener.
 */
package com.my.freight.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.my.freight.common.view.bottomlistdialog.CheckBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerViewsTest {

    @Test
    public void spinnerShowsTheFirstItemAndReportsAChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySpinner spinner = new MySpinner(activity);
        List<String> chosen = new ArrayList<>();
        spinner.setOnItemSelectListener((view, item) -> chosen.add(item.getName()));
        spinner.addItem(new CheckBean("广兴运"));
        spinner.addItem(new CheckBean("广纳集团"));
        assertEquals("广兴运", spinner.getText().toString());
        // Adding items shows the first one but reports nothing; only setItemPosition reaches the
        // listener.
        assertEquals(List.of(), chosen);

        // the waybill tab picks the company the server names, which loads its list
        spinner.setItemPosition(1);
        assertEquals("广纳集团", spinner.getText().toString());
        assertEquals(List.of("广纳集团"), chosen);
    }

    @Test
    public void numberPadTypesDeletesAndReportsEachKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyBoardView pad = new KeyBoardView(activity);
        pad.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        StringBuilder typed = new StringBuilder();
        List<String> events = new ArrayList<>();
        pad.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onDeleteClick(View v) {
                // Shortens the text by one character, so at least one character must already be
                // typed; backspace is pressed here only after two digits.
                typed.setLength(typed.length() - 1);
                events.add("delete");
            }

            @Override
            public void afterKeyClick(View v) {
                // Runs after onNumberClick or onDeleteClick for the same key, so it sees the text
                // already updated.
                events.add("after " + typed);
            }

            @Override
            public void onNumberClick(View v, String keyValue) {
                typed.append(keyValue);
            }
        });
        pad.getChildAt(0).performClick();   // 1
        pad.getChildAt(10).performClick();  // 0
        // Child 9 holds the empty string from the array; it fires none of the callbacks, which
        // leaves no event between "after 10" and "delete".
        pad.getChildAt(9).performClick();   // the empty key does nothing
        pad.getChildAt(11).performClick();  // backspace
        assertEquals("1", typed.toString());
        assertEquals(List.of("after 1", "after 10", "delete", "after 1"), events);
    }
}
