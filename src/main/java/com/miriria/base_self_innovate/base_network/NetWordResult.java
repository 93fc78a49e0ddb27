package com.miriria.base_self_innovate.base_network;

/**
 * 接口返回的外层：code 1000 为成功。
 */
public class NetWordResult {
    public static final int SUCCESS = 1000;

    public int code;
    public String msg;
    public Object data;

    public NetWordResult() {
    }

    public NetWordResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
