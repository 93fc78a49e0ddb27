/*
 * Serializable product record with an id, a title, a price kept as ready-made display text, and
 * three lists of image URL strings, each read through a plain getter.
 */
package com.lj.module_shop.model;

import java.io.Serializable;
import java.util.List;

/** 商品：轮播图、详情图、须知图 */
public class MallItemVo implements Serializable {
    public long mallItemId;
    public String title;
    public String displayPrice;
    public List<String> comUrls;
    public List<String> comDetailUrls;
    public List<String> comNoticeUrls;

    public long getMallItemId() {
        return mallItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * The getters return the lists themselves, so a caller that edits one changes this record.
     */
    public List<String> getComUrls() {
        return comUrls;
    }

    public List<String> getComDetailUrls() {
        return comDetailUrls;
    }

    public List<String> getComNoticeUrls() {
        return comNoticeUrls;
    }
}
