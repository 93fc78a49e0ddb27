/*
 * Clears the saved login response and resets the user id to 0, which UserManager reads as no user.
 */
package com.base.app.util;

import com.miriria.base_self_innovate.util.AppManager;

import app.core.common.util.UserManager;

/**
 * 退出登录后清理：忘记保存的登录信息和用户 id。
 */
public class SessionCleaner {
    public static void clear() {
        AppManager.saveLoginResponse(null);
        UserManager.saveUserId(0);
    }
}
