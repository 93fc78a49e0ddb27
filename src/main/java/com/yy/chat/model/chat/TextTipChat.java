/*
 * Holds the text of a tip message, which the chat list shows as a tip row.
 */
package com.yy.chat.model.chat;

/** 提示消息 */
public class TextTipChat {
    public String content;

    public String getContent() {
        return content;
    }
}
