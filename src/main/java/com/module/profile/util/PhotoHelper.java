/*
 * Keeps, in one static field, the media-store Uri that a camera capture is told to write into.
 */
package com.module.profile.util;

import android.net.Uri;

/** 拍照时照片写入的位置（媒体库里的一条记录） */
public class PhotoHelper {
    public static Uri photoUri;
}
