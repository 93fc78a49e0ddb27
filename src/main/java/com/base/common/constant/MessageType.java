/*
 * Declares only COMMAND; its value is exposed both as a field and through getType.
 */
package com.base.common.constant;

/** 消息类型（MyMessage.messageType）：1 聊天，2 指令 */
public enum MessageType {
    COMMAND(2);

    public final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
