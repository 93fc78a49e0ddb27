/*
 * Shows a list dialog of report reasons built from REASONS; tapping a row closes the dialog and
 * passes that reason, with its array index as id, to the listener.
 */
package com.yy.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.chat.R;

/** 举报：选一个原因 */
public class GG_ReportDialog extends AppCompatDialog {
    public interface OnReportListener {
        void onSelect(SelectModel selectModel);
    }

    public static final String[] REASONS = {"色情低俗", "广告骚扰", "诈骗", "辱骂攻击", "其他"};

    public GG_ReportDialog(Context context, final OnReportListener listener) {
        super(context);
        setContentView(R.layout.dialog_list);
        ((TextView) findViewById(R.id.dlg_title)).setText("举报原因");
        LinearLayout items = findViewById(R.id.dlg_items);
        for (int i = 0; i < REASONS.length; i++) {
            // The index becomes the model id, so ids 0 to 4 follow the order of REASONS and
            // reordering the array changes them.
            final SelectModel model = new SelectModel(i, REASONS[i]);
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.dialog_list_item, items, false);
            row.setText(model.name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onSelect(model);
                }
            });
            items.addView(row);
        }
    }
}
