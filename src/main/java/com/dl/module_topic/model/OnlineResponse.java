/*
 * Topic item model: content text, creation time as a long, and the posting user, read through
 * getters.
 */
package com.dl.module_topic.model;

import com.example.wx100_12.video.UserVo;

/**
 * 话题：作者与内容
 */
public class OnlineResponse {
    public String content;
    public long createTime;
    public UserVo userVo;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
