package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** Stands in for Android-PickerView's OptionsPickerView: one wheel of options, each shown by its toString(). */
public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker options1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        String[] labels = new String[optionsItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(optionsItems.get(i));
        }
        wheels.removeAllViews();
        options1 = addWheel(R.id.options1, labels, 0);
    }

    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(options1.getValue(), 0, 0, null);
    }
}
