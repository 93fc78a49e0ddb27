/*
 * Prepares images for sending. compress decodes a file at a reduced size, and saveToFile writes a
 * bitmap as a JPEG into the app's cache directory.
 */
package com.module.profile.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 发送前压缩图片 */
public class ImageFileUtil {
    /** 读出图片，长边缩到不超过 1280；读不出时为 null */
    public static Bitmap compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles until the long side fits. For example, 4000x3000 gives
        // 4000/2=2000, then 4000/4=1000, so inSampleSize ends at 4. An unreadable file reports
        // sizes of -1, so the loop never runs.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** 存为 JPEG，返回路径；bitmap 为 null 时文件不会生成 */
    public static String saveToFile(Bitmap bitmap) {
        // The file name is built from the current time in milliseconds, inside the cache
        // directory.
        File file = new File(BaseApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                file.delete();
            }
        }
        // The path is returned whether or not a file was written.
        return file.getPath();
    }
}
