/*
 * Builds the text to sign for an SMS request from four fields, always in the same alphabetical key
 * order, and turns any bytes into an MD5 hex string.
 */
package com.miriria.base_self_innovate.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 短信请求签名：sign = MD5(buildSignText(...)) 的大写十六进制。
 */
public class SignUtil {
    public static String buildSignText(String phone, String randStr, long time, int ccode) {
        // For example, ccode 86, phone 1, randStr ab and time 5 give
        // ccode=86&phone=1&randStr=ab&time=5.
        return "ccode=" + ccode + "&phone=" + phone + "&randStr=" + randStr + "&time=" + time;
    }

    public static String digest(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // %02x gives two lowercase hex digits per byte, so the 16-byte digest becomes 32
                // characters; the byte 0x0a becomes 0a.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
