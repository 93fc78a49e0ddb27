/*
 * View callbacks for order payment: the raw response plus the platform on success, and a message
 * on failure.
 */
package shop.checkout;

import app.base.mvp.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface PayOrderView extends BaseView {

    void onPaySuccess(NetWordResult response,int platform);

    void onPayFailure(String msg);

}
