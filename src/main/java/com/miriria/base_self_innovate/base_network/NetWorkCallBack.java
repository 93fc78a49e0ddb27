/*
 * Adapts an RxJava stream of NetWordResult to the four steps of BaseCallBack. A subscriber calls
 * onBegin when it is subscribed. For each result it then calls onSuccess if the code is 1000, or
 * onFail with the server's msg. A transport error becomes onFail with a made-up result of code
 * NETWORK_ERROR and the text 网络异常, followed by onEnd. The stream ends in either onCompleted or
 * onError, so onEnd runs once on either path.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * 把网络结果分发给 BaseCallBack：onBegin，然后 onSuccess（code 1000）或 onFail，最后 onEnd。
 */
public class NetWorkCallBack {
    public static final int NETWORK_ERROR = -1;

    public BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call returns a new subscriber, and all of them report to the same callBack field.
     */
    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                if (result.getCode() == NetWordResult.SUCCESS) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onFail(new NetWordResult(NETWORK_ERROR, "网络异常"), "网络异常");
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String message);
    }
}
