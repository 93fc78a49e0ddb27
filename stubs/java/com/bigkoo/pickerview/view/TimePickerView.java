package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Stands in for Android-PickerView's TimePickerView: a wheel for each field the type asks for, turned to now. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    /** the first label of each wheel and how many it has: years 1900-2100, months 1-12, ... */
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] COUNT = {201, 12, 31, 24, 60, 60};
    private final NumberPicker[] wheelTime = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickerOptions.type[i]) {
                String[] labels = new String[COUNT[i]];
                for (int j = 0; j < labels.length; j++) {
                    labels[j] = String.valueOf(FIRST[i] + j);
                }
                wheelTime[i] = addWheel(IDS[i], labels, now.get(FIELDS[i]) + (i == 1 ? 1 : 0) - FIRST[i]);
            }
        }
    }

    @Override
    public void returnData() {
        Calendar date = Calendar.getInstance();
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheelTime[i] != null) {
                int value = wheelTime[i].getValue() + FIRST[i] - (i == 1 ? 1 : 0); // Calendar counts months from 0
                if (i == 2) {
                    day = value;
                } else {
                    date.set(FIELDS[i], value);
                }
            }
        }
        // a day the month doesn't have becomes its last
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
