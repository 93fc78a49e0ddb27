/*
 * Holds an image message's url and pixel size as carried in message JSON; only the url has a
 * getter.
 */
package com.yy.chat.model.chat;

/** 图片消息 */
public class ImageChat {
    public String imgUrl;
    public int width;
    public int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
