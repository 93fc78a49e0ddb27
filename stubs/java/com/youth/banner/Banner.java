/*
 * Pages are stacked ImageViews switched by visibility, not a ViewPager, so unlike youth Banner
 * they cannot be swiped and change without sliding.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for youth Banner 1.x: one page per image (made by the ImageLoader), shown one at a time and turned
 * every delayTime ms while autoPlay; an indicator of numbers ("1/3", style 2) or dots (style 1) at the indicator
 * gravity (5 left, 6 centre, 7 right); a tap reports the page shown to the OnBannerListener.
 */
public class Banner extends FrameLayout {
    private List<?> imageUrls = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int currentItem;
    private final TextView indicator;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            show(currentItem + 1);
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(16, 4, 16, 8);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !imageUrls.isEmpty()) {
                    listener.OnBannerClick(currentItem);
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        removeCallbacks(task);
        removeAllViews();
        for (Object url : imageUrls) {
            ImageView page = imageLoader.createImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), url, page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int[] gravity = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | gravity[Math.min(Math.max(indicatorGravity - 5, 0), 2)]));
        indicator.setVisibility(imageUrls.isEmpty() || bannerStyle == 0 ? GONE : VISIBLE);
        show(0);
        if (isAutoPlay && imageUrls.size() > 1) {
            postDelayed(task, delayTime);
        }
        return this;
    }

    private void show(int item) {
        currentItem = imageUrls.isEmpty() ? 0 : item % imageUrls.size();
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < imageUrls.size(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : INVISIBLE);
            dots.append(i == currentItem ? "●" : "○");
        }
        // Every style but 0 and 2 shows text dots here, whereas youth Banner draws image
        // indicators and shows titles in its title styles.
        indicator.setText(bannerStyle == 2 ? (currentItem + 1) + "/" + imageUrls.size() : dots);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
