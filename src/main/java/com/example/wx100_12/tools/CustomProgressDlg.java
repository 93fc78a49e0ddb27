/*
 * Modal loading dialog that shows an animated LoadingDrawable in an ImageView and cannot be closed
 * by tapping outside it.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import core.ui.progress.drawable.LoadingDrawable;

import com.ixtarex.maomi.R;

public class CustomProgressDlg extends Dialog {

    public boolean cancelable;
    public CustomProgressDlg(Context context, boolean cancelable)
    {
        super(context);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        // Cancelling with the back key follows the constructor flag, while outside touches never
        // cancel, whatever the flag says.
        setCancelable(cancelable);
        ImageView imageView = (ImageView) findViewById(R.id.progress_dialog);

        LoadingDrawable progressDrawable = new LoadingDrawable(Color.parseColor("#e58b5a"), 5.0F);
        imageView.setImageDrawable(progressDrawable);
        progressDrawable.start();
    }
}
