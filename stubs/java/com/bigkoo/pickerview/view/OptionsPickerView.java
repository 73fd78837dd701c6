// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * One to three linked wheel columns: the second column lists the entries under the first
 * column's choice, the third those under the first two.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        // Columns here are platform NumberPicker widgets, whereas the library builds them from its
        // own WheelView, so that wheel's look and settings do not apply.
        wheels.removeAllViews();
        wheel1 = addWheel(options.cyclic1, null);
        wheel2 = items2 == null ? null : addWheel(options.cyclic2, null);
        wheel3 = items3 == null ? null : addWheel(options.cyclic3, null);
        setValues(wheel1, texts(items1));
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLinked();
            }
        };
        wheel1.setOnValueChangedListener(relink);
        if (wheel2 != null) wheel2.setOnValueChangedListener(relink);
        refreshLinked();
    }

    private void refreshLinked() {
        int i1 = wheel1.getValue();
        if (wheel2 != null) {
            setValues(wheel2, texts(i1 < items2.size() ? items2.get(i1) : Collections.<T>emptyList()));
        }
        if (wheel3 != null) {
            int i2 = wheel2.getValue();
            List<List<T>> under1 = i1 < items3.size() ? items3.get(i1) : Collections.<List<T>>emptyList();
            setValues(wheel3, texts(i2 < under1.size() ? under1.get(i2) : Collections.<T>emptyList()));
        }
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), v);
        }
    }
}
