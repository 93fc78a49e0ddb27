/*
 * Holds a voice message's audio url and its length in seconds, both read by the chat list.
 */
package com.yy.chat.model.chat;

/** 语音消息，时长单位秒 */
public class VoiceChat {
    public String url;
    public long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
