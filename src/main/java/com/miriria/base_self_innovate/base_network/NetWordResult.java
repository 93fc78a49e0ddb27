package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * 接口返回的外层：code 1000 为成功。
 */
public class NetWordResult {
    public static final int SUCCESS = 1000;

    public int code;
    public String msg;
    public JsonElement data; // kept as JSON, so numbers keep their exact value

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

    /** @return a string answer as String, else the JSON (which JsonUtil.fromJson/fromJsonList read) */
    public Object getData() {
        return data != null && data.isJsonPrimitive() ? data.getAsString() : data;
    }
}
