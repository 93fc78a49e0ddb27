/*
 * Command content types; NEED_UPDATE_USER_INFO has value 7, which both type and getType return.
 */
package com.base.common.constant;

/** 消息内容类型（MyMessage.contentType）中的指令类型 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(7);

    public final int type;

    ContentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
