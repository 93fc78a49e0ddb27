/*
 * RxDialog subclass that only passes its context up to RxDialog.
 */
package com.example.wx100_12.tools;

import android.content.Context;

public class DialogChooseImage extends RxDialog {
    public DialogChooseImage(Context context) {
        super(context);
    }
}
