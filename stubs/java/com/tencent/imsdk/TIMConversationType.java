package com.tencent.imsdk;

/** Stand-in for the Tencent IM client's TIMConversationType (see TIMManager): one-to-one chats only. */
public enum TIMConversationType {
    C2C
}
