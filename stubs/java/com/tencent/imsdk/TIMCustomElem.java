package com.tencent.imsdk;

/** Stand-in for the Tencent IM client's TIMCustomElem (see TIMManager): the bytes an app puts in a message. */
public class TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
