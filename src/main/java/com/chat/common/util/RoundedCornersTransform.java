/*
 * Glide transformation that rounds a bitmap's corners. The radius is given in dp and converted to
 * pixels once, in the constructor. equals, hashCode and the disk cache key all use the pixel
 * radius, so Glide treats transforms with equal radii as the same and reuses their cached results.
 */
package com.chat.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.miriria.base_self_innovate.util.DensityUtil;

import java.security.MessageDigest;

/** Glide 圆角变换，半径单位 dp */
public class RoundedCornersTransform extends BitmapTransformation {
    public static final String ID = "com.chat.common.util.RoundedCornersTransform";
    public final int radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        radius = DensityUtil.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are unused; the corners are rounded on the bitmap as received.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the pixel radius; a radius of 24 gives ID + "24", so different
        // radii are cached apart.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal radii give equal hashes.
        return ID.hashCode() + radius;
    }
}
