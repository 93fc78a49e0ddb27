/*
 * Logs in to and out of the IM SDK through TIMManager, using one shared instance. Both outcomes
 * only go to the log, so callers are never told whether a login or logout failed.
 */
package com.base.app.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import app.logging.Logger;

/**
 * 聊天服务的登录与退出。
 */
public class ChatClient {
    public static final ChatClient INSTANCE = new ChatClient();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /**
     * SessionManager passes the IM id from the user and the token from the login response as
     * userSig.
     */
    public void login(String imId, String userSig) {
        TIMManager.getInstance().login(imId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // The error code and description come from the SDK; %d formats the int code.
                Logger.error("im login failed: %d %s", code, desc);
            }

            @Override
            public void onSuccess() {
                Logger.info("im login: " + imId);
            }
        });
    }

    public void logout() {
        // Logout takes no arguments; the SDK ends whatever login is active.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logger.error("im logout failed: %d %s", code, desc);
            }

            @Override
            public void onSuccess() {
                Logger.info("im logout");
            }
        });
    }
}
