package com.tencent.imsdk;

/** Stand-in for the Tencent IM client's TIMCallBack (see TIMManager). */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
