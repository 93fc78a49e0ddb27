package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** Stand-in for the Tencent IM client's TIMMessage (see TIMManager): every message here holds one custom element. */
public class TIMMessage {
    private final long seq;
    private final long time;
    private final boolean self;
    private final TIMCustomElem elem = new TIMCustomElem();

    TIMMessage(JsonObject json, String loginUser) {
        seq = json.get("seq").getAsLong();
        time = json.get("time").getAsLong();
        self = json.get("from").getAsString().equals(loginUser);
        elem.setData(json.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    public int getElementCount() {
        return 1;
    }

    public TIMCustomElem getElement(int i) {
        return i == 0 ? elem : null;
    }

    public boolean isSelf() {
        return self;
    }

    /** @return seconds since the epoch */
    public long timestamp() {
        return time;
    }

    public String getMsgId() {
        return String.valueOf(seq);
    }
}
