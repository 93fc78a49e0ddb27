/*
 * Builds a two-button confirmation for deleting the account; the confirm button calls the listener
 * given to the constructor.
 */
package com.example.wx100_12.da_dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 注销账号确认
 */
public class CancellationDlg extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public CancellationDlg(Context context, final OnConfirmListener listener) {
        super(context);
        setMessage("注销后账号和资料将被删除且无法恢复，确定注销吗？");
        // A null click listener makes this button only dismiss the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm();
            }
        });
    }
}
