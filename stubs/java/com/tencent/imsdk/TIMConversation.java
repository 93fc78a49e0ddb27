package com.tencent.imsdk;

import java.util.List;

/** Stand-in for the Tencent IM client's TIMConversation (see TIMManager): a C2C conversation with one peer. */
public class TIMConversation {
    private final String peer;
    private final TIMMessage lastMsg;
    private final long unread;

    TIMConversation(String peer, TIMMessage lastMsg, long unread) {
        this.peer = peer;
        this.lastMsg = lastMsg;
        this.unread = unread;
    }

    public String getPeer() {
        return peer;
    }

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Up to count messages older than lastMsg (null: the newest), newest first; marks the conversation read. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        TIMManager.getInstance().getMessages(peer, count, lastMsg, callBack);
    }
}
