/*
 * Encodes request JSON as Base64 of its UTF-8 bytes and decodes a Base64 body back into UTF-8
 * text.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 请求参数 req 与返回内容的编码：UTF-8 JSON 的 Base64。
 */
public class NetWorkStringUtil {
    public static String requestString(String json) {
        // NO_WRAP leaves out line breaks, so even long JSON stays a single-line value.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
