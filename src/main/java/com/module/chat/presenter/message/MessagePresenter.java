/*
 * Connects a chat screen to the IM SDK and the chat API. Once registered, it passes each incoming
 * message to the view, and it sends messages and reports through NetWorkRequest. Both requests
 * share callBack, which mirrors begin and end on the view and turns the server's need-VIP code
 * into onNeedVip instead of a general failure.
 */
package com.module.chat.presenter.message;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.module.chat.network.NetWorkRequest;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

import app.module.base.mvp.BasePresenter;

/** 聊天消息：收新消息（自己发出的也经聊天服务回到 onNewMessage），发消息，举报 */
public class MessagePresenter implements BasePresenter, TIMMessageListener {
    /** 服务器：需要开通会员 */
    public static final int NEED_VIP = 12001;

    public MessageView view;

    public MessagePresenter(MessageView view) {
        this.view = view;
    }

    /**
     * Must be paired with unregister, because TIMManager keeps this listener, and through it the
     * view, until it is removed.
     */
    public void register() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public void unregister() {
        TIMManager.getInstance().removeMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Messages reach the view one at a time, in list order.
        for (TIMMessage msg : msgs) {
            view.onNewMessage(msg);
        }
        // Returning false leaves the messages for any other registered listeners as well.
        return false;
    }

    public void report(long toUserId, int reasonPos, String content) {
        NetWorkRequest.report(toUserId, reasonPos, content, callBack(true));
    }

    public void sendMessage(long fromUserId, long toUserId, int contentType, String content) {
        NetWorkRequest.sendMessage(fromUserId, toUserId, contentType, content, callBack(false));
    }

    /**
     * The report flag decides whether success is announced: only reports call onReportSuccess,
     * while a sent message comes back through onNewMessages.
     */
    public NetWorkCallBack callBack(final boolean report) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                if (report) {
                    view.onReportSuccess();
                }
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // Example: a send rejected with code 12001 goes to onNeedVip; any other code goes
                // to onFailure with the message.
                if (result.getCode() == NEED_VIP) {
                    view.onNeedVip();
                } else {
                    view.onFailure(message);
                }
            }
        });
    }
}
