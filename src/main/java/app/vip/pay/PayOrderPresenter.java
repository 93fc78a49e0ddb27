/*
 * Places a VIP order with user id, item id, price and payment type. The raw result, together with
 * the item id, goes to a PayOrderView. Start and end are forwarded to onBegin and onFinish; a
 * failure passes only the error text.
 */
package app.vip.pay;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

public class PayOrderPresenter implements BasePresenter {

    public PayOrderView view;

    public PayOrderPresenter(PayOrderView view) {
        this.view = view;
    }

    /**
     * vipId is final so the success callback can hand it back. price and payType are only
     * forwarded to the request, unchanged and not echoed.
     */
    public void payOrder(long userId, final int vipId, long price, int payType) {
        NetWorkRequest.payOrder(userId, vipId, price, payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Logs the full result as JSON before the view sees it.
                Logger.debug("vipItem:" + JsonUtil.toJson(netWordResult));
                view.onPaySuccess(netWordResult,vipId);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                view.onPayFail(errorMessage);
            }
        }));
    }
}
