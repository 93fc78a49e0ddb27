/*
 * Keeps the login answer, the server config and two user settings in one private SharedPreferences
 * file, opened through the application context on each call. Objects are stored as Gson JSON
 * strings and parsed again on every get. A returned object is therefore a fresh copy, and changes
 * to it stay in memory until it is passed back to the matching save method. Saves use apply(),
 * which updates the in-memory prefs at once, so a get right after a save already sees the new
 * value.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * 登录信息与配置信息，保存在 SharedPreferences。
 */
public class AppManager {
    public static final String PREFS = "app_manager";
    public static final String KEY_LOGIN = "login_response";
    public static final String KEY_CONFIG = "config_response";
    public static final String KEY_TEENAGER_PASSWORD = "teenager_password";
    public static final String KEY_MAKE_FRIEND_TIP = "show_make_friend_tip";

    public static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LoginResponse getLoginResponse() {
        // Yields null before any login is saved, or after a null save has removed the key.
        String json = prefs().getString(KEY_LOGIN, null);
        return json == null ? null : JsonUtil.fromJson(json, LoginResponse.class);
    }

    /** @param loginResponse null forgets the login */
    public static void saveLoginResponse(LoginResponse loginResponse) {
        prefs().edit().putString(KEY_LOGIN, loginResponse == null ? null : JsonUtil.toJson(loginResponse)).apply();
    }

    public static ConfigResponse getConfigResponse() {
        String json = prefs().getString(KEY_CONFIG, null);
        // Null until a config has been saved, which is why LoginActivity.loginWeChat checks for
        // null before using it.
        return json == null ? null : JsonUtil.fromJson(json, ConfigResponse.class);
    }

    public static void saveConfigResponse(ConfigResponse configResponse) {
        prefs().edit().putString(KEY_CONFIG, JsonUtil.toJson(configResponse)).apply();
    }

    /** 青少年模式密码，空串表示未开启 */
    public static String getTeenagerPassword() {
        return prefs().getString(KEY_TEENAGER_PASSWORD, "");
    }

    public static void setTeenagerPassword(String password) {
        prefs().edit().putString(KEY_TEENAGER_PASSWORD, password).apply();
    }

    /** 聊天页的搭讪技巧提示，在技巧对话框点“我知道了”后不再显示 */
    public static boolean isShowMakeFriendTip() {
        // Defaults to true, so the tip shows until false is stored.
        return prefs().getBoolean(KEY_MAKE_FRIEND_TIP, true);
    }

    public static void setShowMakeFriendTip(boolean show) {
        prefs().edit().putBoolean(KEY_MAKE_FRIEND_TIP, show).apply();
    }
}
