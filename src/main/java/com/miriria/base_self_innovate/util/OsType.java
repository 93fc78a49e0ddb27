/*
 * Maps each platform to a byte code; ANDROID has the code 1.
 */
package com.miriria.base_self_innovate.util;

public enum OsType {
    ANDROID((byte) 1);

    public final byte code;

    OsType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
