package com.example.wx100_12.tools;

import android.app.Dialog;

//自定义弹出dialog的基类
public class RxDialog extends Dialog {


    protected RxDialog()
    {
        super(null);
    }
}
