// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheel columns for the date and time fields switched on by the type flags (year, month, day,
 * hours, minutes, seconds), starting at the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            // Columns are platform NumberPicker widgets in this stub, whereas the library builds
            // its time wheels from its own WheelView.
            NumberPicker column = addWheel(options.cyclic, options.labels[i]);
            int value = calendar.get(FIELDS[i]);
            column.setMinValue(i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0);
            column.setMaxValue(i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            column.setValue(i == 1 ? value + 1 : value);
            columns[i] = column;
        }
        NumberPicker.OnValueChangeListener clampDay = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                clampDay();
            }
        };
        if (columns[0] != null) columns[0].setOnValueChangedListener(clampDay);
        if (columns[1] != null) columns[1].setOnValueChangedListener(clampDay);
        clampDay();
    }

    /** Keeps the day column within the chosen month's length. */
    private void clampDay() {
        if (columns[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(columns[0] != null ? columns[0].getValue() : calendar.get(Calendar.YEAR),
                columns[1] != null ? columns[1].getValue() - 1 : calendar.get(Calendar.MONTH), 1);
        columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View v) {
        Calendar chosen = Calendar.getInstance();
        chosen.setTime(calendar.getTime());
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (columns[i] == null) continue;
            int value = columns[i].getValue();
            chosen.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
