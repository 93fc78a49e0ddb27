/*
 * Builds the dialog once; subclasses fill the wheels row and report it from returnData when the
 * positive button is pressed.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stands in for Android-PickerView's BasePickerView: the picker as a dialog with a title, a row of wheels
 * (NumberPickers) and cancel/submit buttons; submit hands what the wheels show to the listener.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final AlertDialog mDialog;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        wheels = new LinearLayout(pickerOptions.context);
        wheels.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(pickerOptions.context);
        title.setText(pickerOptions.textContentTitle);
        title.setTextColor(pickerOptions.textColorTitle);
        title.setPadding(48, 32, 48, 0);
        mDialog = new AlertDialog.Builder(pickerOptions.context).setCustomTitle(title).setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnData();
                    }
                }).create();
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
    }

    /** Adds a wheel showing the labels, turned to position value. */
    protected NumberPicker addWheel(int id, String[] labels, int value) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setId(id);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker gains setTextColor and setTextSize only in API 29, so on older platforms
        // the center color and content size go unapplied, unlike the library.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public abstract void returnData();

    public Dialog getDialog() {
        return mDialog;
    }

    /** The wheels' container, in FrameLayout.LayoutParams. */
    public ViewGroup getDialogContainerLayout() {
        return wheels;
    }

    public void show(boolean withAnim) {
        show();
    }

    public void show() {
        mDialog.show();
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mPickerOptions.textColorConfirm);
        mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mPickerOptions.textColorCancel);
    }
}
