package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stands in for youth Banner 1.x's ImageLoader: makes a page's ImageView, and the subclass fills it. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
