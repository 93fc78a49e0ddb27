/*
 * Sends a VIP tip for a chat through NetWorkRequest.sendTip and passes the request's progress to
 * ChatTipView. Begin and end map to onBegin and onFinish, success passes the raw result on, and
 * failure passes only the message to onTipFail.
 */
package com.module.chat.presenter.tip;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.module.chat.network.NetWorkRequest;

import app.module.base.mvp.BasePresenter;

public class ChatTipPresenter implements BasePresenter {
    public ChatTipView view;

    public ChatTipPresenter(ChatTipView view) {
        this.view = view;
    }

    /**
     * @param messageType 1 弹出开通会员，2 已下单
     * @param msgId       聊天里最后一条消息，没有时为 0
     */
    public void sendTip(long userId, int messageType, long chatUserId, long msgId, String lastContent) {
        NetWorkRequest.sendTip(userId, messageType, chatUserId, msgId, lastContent, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // The failed result itself is dropped; the view sees only the message text.
                view.onTipFail(message);
            }
        }));
    }
}
