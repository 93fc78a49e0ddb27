/*
 * Centered, full-width dialog that lets the user type text and, on OK, copies it into the TextView
 * given at construction. onCreate inflates and binds the layout, sets the window size and gravity,
 * then wires the two buttons. OK rejects input that is empty after trimming, shows a toast and
 * keeps the dialog open. Cancel closes the dialog without touching the target.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtarex.maomi.R;

public class EditTextDialog extends Dialog {

    @BindView(R.id.cancle)
    public TextView cancle;

    @BindView(R.id.ok)
    public TextView ok;

    @BindView(R.id.edt)
    public EditText edt;

    /**
     * Not created by the dialog; only the OK handler writes to it.
     */
    public TextView targetView; // 对应需要编辑的TextView

    public EditTextDialog(@NonNull Context context, int themeResId, TextView targetView) {
        super(context, themeResId);
        this.targetView = targetView; // 初始化targetView
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edittext_dialog);
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha=1.0f;
        window.setAttributes(wl);

        if(wl!=null)
        {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;// 指定dialog的宽度（占满屏幕）
            wl.gravity = Gravity.CENTER;
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: three spaces trim to empty and are rejected, while " hi " passes and is
                // written untrimmed as " hi ".
                if("".equals(edt.getText().toString().trim()))
                {
                    Toast.makeText(getContext(), "输入内容不能为空哦~", Toast.LENGTH_SHORT).show();
                    return;
                }

                targetView.setText(edt.getText().toString());
                // The dismiss comes after the write, so the target already holds the new text when
                // the dialog closes.
                dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
