package com.youth.banner.listener;

/** Stands in for youth Banner 1.x's OnBannerListener: the page (from 0) that was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
