/*
 * Dialog subclass with one constructor that hands the context up.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;

//自定义弹出dialog的基类
public class RxDialog extends Dialog {


    public RxDialog(Context context)
    {
        super(context);
    }
}
