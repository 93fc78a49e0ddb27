/*
 * Shows the chat tips from TIPS as plain rows in a list dialog. Only the last row reacts to taps:
 * it switches the chat page tip off in AppManager, closes the dialog and tells the listener.
 */
package com.yy.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.miriria.base_self_innovate.util.AppManager;
import com.yy.chat.R;

/** 搭讪技巧；点“我知道了”后聊天页不再提示 */
public class MakeFriendTipDlg extends AppCompatDialog {
    public interface OnClickIKnowListener {
        void onClickIKnow();
    }

    /**
     * The final entry serves as the dismiss row, so it has to stay last for the tap handler below.
     */
    public static final String[] TIPS = {"从对方的兴趣聊起", "真诚地称赞对方", "多问开放式的问题", "我知道了"};

    public OnClickIKnowListener listener;

    public MakeFriendTipDlg(Context context) {
        super(context);
        setContentView(R.layout.dialog_list);
        ((TextView) findViewById(R.id.dlg_title)).setText("搭讪技巧");
        LinearLayout items = findViewById(R.id.dlg_items);
        for (String tip : TIPS) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.dialog_list_item, items, false);
            row.setText(tip);
            items.addView(row);
        }
        // Rows are added in array order, so TIPS.length - 1 is the final row; with four entries it
        // is child 3.
        items.getChildAt(TIPS.length - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setting is stored before the listener runs, so the listener already sees the
                // tip disabled.
                AppManager.setShowMakeFriendTip(false);
                dismiss();
                listener.onClickIKnow();
            }
        });
    }

    public void setOnClickIKnowListener(OnClickIKnowListener listener) {
        this.listener = listener;
    }
}
