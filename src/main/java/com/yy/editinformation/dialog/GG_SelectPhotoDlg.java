/*
 * Offers camera or gallery in a list dialog and starts the matching activity for a result on the
 * host activity, which receives request code 5001 or 5002. For the camera, an empty media-store
 * entry is created first. Its Uri is kept in PhotoHelper.photoUri so the host can find the photo
 * after 5001 returns.
 */
package com.yy.editinformation.dialog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixtarex.maomi.R;
import com.module.profile.util.PhotoHelper;

/** 选图片：拍照（5001，存到 PhotoHelper.photoUri）或相册（5002），结果回到 activity */
public class GG_SelectPhotoDlg extends AppCompatDialog {
    public GG_SelectPhotoDlg(final Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_list);
        ((TextView) findViewById(R.id.dlg_title)).setText("发送图片");
        LinearLayout items = findViewById(R.id.dlg_items);
        for (final String option : new String[]{"拍照", "从相册选择"}) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.dialog_list_item, items, false);
            row.setText(option);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The option is recognised by its label, so any change to the "拍照" text has to
                    // be made in both places.
                    if (option.equals("拍照")) {
                        // Inserting an empty ContentValues creates a new image entry; the camera
                        // writes to its Uri through EXTRA_OUTPUT.
                        PhotoHelper.photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, PhotoHelper.photoUri), 5001);
                    } else {
                        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 5002);
                    }
                }
            });
            items.addView(row);
        }
    }
}
