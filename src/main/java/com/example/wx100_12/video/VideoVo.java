/*
 * Holds one video's title, cover image URL and playback URL behind getters; because it is
 * Serializable, it can be carried in a Bundle.
 */
package com.example.wx100_12.video;

import java.io.Serializable;

public class VideoVo implements Serializable {
    public String title;
    public String imageUrl; // 封面
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
