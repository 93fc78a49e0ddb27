/*
 * Submits a payment request for an order and relays the outcome to the view. On success the view
 * gets the raw response plus the requested platform, on failure it gets the error message, and
 * begin and end arrive as onBegin and onFinish.
 */
package shop.checkout;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;

public class PayOrderPresenter implements BasePresenter {

    public PayOrderView view;

    public PayOrderPresenter(PayOrderView view) {
        this.view = view;
    }

    public void payOrder(long orderId, long paymentId, int payType, long appId, String cid, int platform) {
        NetWorkRequest.payOrder(orderId, paymentId, payType, appId, cid, platform,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult response) {
                        Logger.debug("payOrder success:" + JsonUtil.toJson(response));
                        // The platform is captured from the call arguments, so the view can decide
                        // how to handle the response without storing which platform it asked for.
                        view.onPaySuccess(response, platform);

                    }

                    @Override
                    public void onFail(NetWordResult response, String msg) {
                        Logger.debug("payOrder fail:" + JsonUtil.toJson(response));
                        view.onPayFailure(msg);

                    }

                    @Override
                    public void onBegin() {
                        // onBegin and onFinish come from BaseView; this request, unlike the
                        // banner, commodity and order loads, drives the view's loading state.
                        view.onBegin();

                    }

                    @Override
                    public void onEnd() {
                        view.onFinish();

                    }
                }));
    }


}
