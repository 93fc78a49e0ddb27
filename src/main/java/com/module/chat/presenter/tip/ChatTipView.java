package com.module.chat.presenter.tip;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.module.base.mvp.BaseView;

/**
 * What ChatTipPresenter reports after a tip request, in addition to BaseView's begin and finish.
 */
public interface ChatTipView extends BaseView {
    void onSuccess(NetWordResult result);

    void onTipFail(String msg);
}
