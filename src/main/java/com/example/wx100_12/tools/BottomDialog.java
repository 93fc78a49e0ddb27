package com.example.wx100_12.tools;

import android.app.Dialog;

//底部弹出的dialog
public class BottomDialog extends Dialog {

    protected BottomDialog()
    {
        super(null);
    }



}
