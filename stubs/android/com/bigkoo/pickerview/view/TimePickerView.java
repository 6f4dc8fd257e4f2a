package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stands in for Android-PickerView 4.1.x's TimePickerView (no registry here serves it): wheels for
 * year, month, day, hours, minutes and seconds (PickerOptions.type says which show); submit hands
 * the chosen date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // The range only sets the first and last year here; the library's WheelTime also holds the
        // months and days at the edges of the range to the start and end dates, which this stub
        // does not do.
        startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        String[] labels = {pickerOptions.label_year, pickerOptions.label_month, pickerOptions.label_day,
                pickerOptions.label_hours, pickerOptions.label_minutes, pickerOptions.label_seconds};
        int[] firsts = {startYear, 1, 1, 0, 0, 0};
        int[] lasts = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(pickerOptions.context);
            wheels[i].setCyclic(pickerOptions.cyclic && i > 0);
            wheels[i].setTextSize(pickerOptions.textSizeContent);
            wheels[i].setItems(numbers(firsts[i], lasts[i], labels[i]));
            if (pickerOptions.type == null || i >= pickerOptions.type.length || pickerOptions.type[i]) {
                addWheel(wheels[i]);
            }
        }
        // the day wheel has as many days as the chosen month
        WheelView.OnItemSelectedListener monthChanged = index -> updateDays();
        wheels[0].setOnItemSelectedListener(monthChanged);
        wheels[1].setOnItemSelectedListener(monthChanged);
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        setTitleText(pickerOptions.textContentTitle);
    }

    private static List<String> numbers(int first, int last, String label) {
        List<String> items = new ArrayList<>();
        for (int n = first; n <= last; n++) {
            // The label goes after every number in this stub, and isCenterLabel is never read; in
            // the library, isCenterLabel true draws the label once, beside the centre row only.
            items.add(n + (label == null ? "" : label));
        }
        return items;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), mPickerOptions.label_day));
    }

    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
    }
}
