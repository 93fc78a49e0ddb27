/*
 * Callbacks for PayOrderPresenter: the raw order result with the ordered item id, or the failure
 * message.
 */
package app.vip.pay;

import app.base.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface PayOrderView extends BaseView {
    void onPaySuccess(NetWordResult result,int vipId);

    void onPayFail(String errorMessage);
}
