/*
 * Pairs one user's profile with one video for a list entry; both public fields start null and are
 * set independently.
 */
package com.example.wx100_12.video;

public class VideoListResponse {

    public UserVo userVo;
    public VideoVo videoVo;


    public UserVo getUserVo() {
        return userVo;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}
