package com.tencent.imsdk;

/** Stand-in for the Tencent IM client's TIMValueCallBack (see TIMManager); called on the main thread. */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
