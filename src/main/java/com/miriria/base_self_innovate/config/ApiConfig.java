package com.miriria.base_self_innovate.config;

/**
 * 服务器地址。A setting: the system property {@code api.base.url}, by default the stub server on this machine.
 */
public class ApiConfig {
    public static final String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8080");
    /** 微信开放平台接口（授权登录）：the system property {@code wechat.api.url}, by default the stub server too. */
    public static final String wechatApiUrl = System.getProperty("wechat.api.url", baseUrl);
}
