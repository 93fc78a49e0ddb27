/*
 * refresh reruns SessionManager.start, so it rewrites the local profile row and logs in to chat
 * again.
 */
package com.base.common.data;

import app.core.common.manager.SessionManager;

/** 登录信息更新后（如开通会员）刷新本地资料 */
public class FindDataManager {
    public static final FindDataManager INSTANCE = new FindDataManager();

    public static FindDataManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        SessionManager.getInstance().start();
    }
}
