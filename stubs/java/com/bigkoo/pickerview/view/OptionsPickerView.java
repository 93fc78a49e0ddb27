/*
 * Rebuilds the wheels on each setPicker call; turning the first wheel reloads the second, and
 * turning either reloads the third, each reset to position 0.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Stands in for Android-PickerView's OptionsPickerView: one wheel of options, or three linked ones (the second
 * wheel lists options2Items of the first's choice, the third options3Items of both), each shown by its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker options1;
    private NumberPicker options2;
    private NumberPicker options3;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wheels.removeAllViews();
        options1 = addWheel(R.id.options1, labels(options1Items), 0);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == options1) {
                    setLabels(options2, labels(mOptions2Items.get(newVal)));
                }
                if (options3 != null) {
                    setLabels(options3, labels(mOptions3Items.get(options1.getValue()).get(options2.getValue())));
                }
            }
        };
        if (options2Items != null) {
            options2 = addWheel(R.id.options2, labels(options2Items.get(0)), 0);
            options1.setOnValueChangedListener(relink);
        }
        if (options3Items != null) {
            options3 = addWheel(R.id.options3, labels(options3Items.get(0).get(0)), 0);
            options2.setOnValueChangedListener(relink);
        }
    }

    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    private static void setLabels(NumberPicker wheel, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    @Override
    public void returnData() {
        // The view argument is always null here, whereas the library passes the clicked view.
        mPickerOptions.optionsSelectListener.onOptionsSelect(options1.getValue(), options2 == null ? 0 : options2.getValue(),
                options3 == null ? 0 : options3.getValue(), null);
    }
}
