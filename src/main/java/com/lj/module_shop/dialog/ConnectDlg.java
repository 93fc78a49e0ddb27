/*
 * Shows a title and content in an alert dialog with Close and Copy buttons. Copy hands that same
 * content string to the listener, and cancelable decides whether back or an outside tap can
 * dismiss it.
 */
package com.lj.module_shop.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 联系方式（客服、投诉）：标题、内容，点“复制”把内容交给 OnCopyListener
 */
public class ConnectDlg extends AlertDialog {

    public interface OnCopyListener {
        void onCopy(String connectValue);
    }

    public ConnectDlg(Context context, String title, final String content, boolean cancelable, final OnCopyListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setCancelable(cancelable);
        // With a null listener, the button only closes the dialog.
        setButton(BUTTON_NEGATIVE, "关闭", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCopy(content);
            }
        });
    }
}
