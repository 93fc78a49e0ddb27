/*
 * Keeps the current user's id in the app's shared preferences under KEY_USER_ID; getUserId returns
 * 0 when none is stored.
 */
package app.core.common.util;

import com.miriria.base_self_innovate.util.AppManager;

/**
 * 当前登录用户的 id，0 表示没有。
 */
public class UserManager {
    public static final String KEY_USER_ID = "user_id";

    public static void saveUserId(long userId) {
        AppManager.prefs().edit().putLong(KEY_USER_ID, userId).apply();
    }

    public static long getUserId() {
        return AppManager.prefs().getLong(KEY_USER_ID, 0);
    }
}
