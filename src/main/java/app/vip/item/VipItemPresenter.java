/*
 * Fetches VIP item data with a request that takes no arguments and parses the response data into a
 * single VipItemResponse for a VipItemView. Request start and end drive the view's onBegin and
 * onFinish. A failure passes only the error text.
 */
package app.vip.item;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.network.NetWorkRequest;

public class VipItemPresenter implements BasePresenter {
    public VipItemView view;

    public VipItemPresenter(VipItemView view) {
        this.view = view;
    }

    public void getVipItem() {
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // The data field is parsed as one object rather than as a list, so the view gets a
                // single VipItemResponse.
                VipItemResponse vipItemResponse = JsonUtil.fromJson(netWordResult.getData(), VipItemResponse.class);
                view.onVipItemLoaded(vipItemResponse);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                view.onVipItemFail(errorMessage);
            }
        }));
    }
}
