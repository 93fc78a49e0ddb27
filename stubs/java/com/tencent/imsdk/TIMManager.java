package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM client's entry point (TIMManager), which can't be had: called members only.
 * Login records who is signed in.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    private String userSig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "identifier is empty");
            return;
        }
        this.loginUser = identifier;
        this.userSig = userSig;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        userSig = null;
        callBack.onSuccess();
    }

    /** @return the signed-in identifier, or null */
    public String getLoginUser() {
        return loginUser;
    }
}
