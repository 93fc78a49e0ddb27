/*
 * Loads the current order list with no parameters, parses the response data into MallOrderVo
 * objects and shows them. On failure only the message is passed to the view's onError.
 */
package shop.order;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.model.MallOrderVo;
import com.lj.module_shop.network.NetWorkRequest;

import java.util.List;

public class OrderListPresenter implements BasePresenter {

    /**
     * Read when the callback fires, so whichever view is set at that moment receives the result.
     */
    public OrderListView view;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrders() {
        NetWorkRequest.getOrderList(
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

                    // Begin and end are ignored, so this request reports no loading state to the
                    // view.
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onSuccess(NetWordResult response) {
                        Logger.debug("orderList success:" + JsonUtil.toJson(response));
                        // The list is handed to the view as parsed; no filtering or empty check
                        // happens here.
                        List<MallOrderVo> orders = JsonUtil.fromJsonList(response.getData(), MallOrderVo.class);
                        view.showOrders(orders);
                    }

                    @Override
                    public void onFail(NetWordResult response, String msg) {
                        Logger.debug("orderList fail:" + JsonUtil.toJson(response));
                        view.onError(msg);

                    }
                }));
    }


}
