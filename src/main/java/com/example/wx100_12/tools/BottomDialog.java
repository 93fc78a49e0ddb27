/*
 * Plain Dialog subclass whose only constructor passes the context to Dialog.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;

//底部弹出的dialog
public class BottomDialog extends Dialog {

    public BottomDialog(Context context)
    {
        super(context);
    }



}
