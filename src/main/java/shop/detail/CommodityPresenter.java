/*
 * Loads one commodity by id, parses the response data into a MallDetailResponse and hands it to
 * the view. On failure the message goes to the view's onError, which comes from BaseView.
 */
package shop.detail;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;
import com.lj.module_shop.response.MallDetailResponse;

public class CommodityPresenter implements BasePresenter {

    /**
     * Read when the callback fires, so replacing it before the response arrives sends the result
     * to the new view.
     */
    public CommodityView view;

    public CommodityPresenter(CommodityView view) {
        this.view = view;
    }

    public void loadCommodity(String commodityId) {
        NetWorkRequest.getCommodity(commodityId,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult response) {
                        Logger.debug("getCommodity success:" + JsonUtil.toJson(response));
                        // The data is decoded as a single object, not a list.
                        MallDetailResponse commodity = JsonUtil.fromJson(response.getData(), MallDetailResponse.class);
                        view.showCommodity(commodity);
                    }

                    @Override
                    public void onFail(NetWordResult response, String msg) {
                        Logger.debug("getCommodity fail:" + JsonUtil.toJson(response));
                        view.onError(msg);
                    }

                    // Begin and end are ignored, so no loading-state callbacks reach the view.
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }
                }));
    }


}
