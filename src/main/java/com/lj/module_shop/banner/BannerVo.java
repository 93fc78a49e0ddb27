/*
 * Plain holder whose two string fields are read back through matching getters.
 */
package com.lj.module_shop.banner;

/** 轮播图：图片，点开的商品 id */
public class BannerVo {
    public String imageUrl;
    public String target;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }
}
