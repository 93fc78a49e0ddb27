package com.module.chat.presenter.message;

import com.tencent.imsdk.TIMMessage;

import app.module.base.mvp.BaseView;

/**
 * The callbacks MessagePresenter uses to drive a chat screen, in addition to BaseView's begin and
 * finish.
 */
public interface MessageView extends BaseView {
    /** 收到或发出的新消息 */
    void onNewMessage(TIMMessage message);

    void onReportSuccess();

    void onFailure(String msg);

    /** 需要开通会员才能继续发消息 */
    void onNeedVip();
}
