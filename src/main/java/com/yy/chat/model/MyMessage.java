package com.yy.chat.model;

import com.example.wx100_12.video.UserVo;

/**
 * 一条消息（TIMCustomElem 里的 JSON）：发送者 chatUser、接收者 toUser，contentType 0 文字 2 图片 3 语音 5 文字 6 提示
 * （后三者的 content 是 ImageChat、VoiceChat、TextTipChat 的 JSON）。
 */
public class MyMessage {
    public UserVo chatUser;
    public UserVo toUser;
    public int messageType;
    public int contentType;
    public Object content;

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }
}
