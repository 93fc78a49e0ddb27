/*
 * Presenter for the shipping address screen. loadAddress fetches the user's addresses and reports
 * either the first one or that none exists, and saveAddress sends one address's fields and reports
 * success. Every result and failure goes to the AddressView passed in. The begin and end callbacks
 * are empty, so this presenter never calls the view's onBegin or onFinish.
 */
package app.shop.module.mvp.address;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.network.NetWorkRequest;

import java.util.List;

/**
 * 收货地址：读取用户的地址，新增或修改一个地址。
 */
public class AddressPresenter implements BasePresenter {

    /**
     * Set once in the constructor; every network callback below reports through it.
     */
    public AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    public void loadAddress() {
        NetWorkRequest.getAddress(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                Logger.debug("getAddress success:" + JsonUtil.toJson(response));
                // The data is parsed as a list; null or empty calls onAddressRequired, otherwise
                // only element 0 is passed on, so with three addresses the first wins.
                List<MallAddressVo> addresses = JsonUtil.fromJsonList(response.getData(), MallAddressVo.class);
                if (addresses == null || addresses.isEmpty()) {
                    view.onAddressRequired();
                } else {
                    view.onAddressSelected(addresses.get(0));
                }
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                // The failure text from the network layer is passed on unchanged.
                view.onError(msg);
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }
        }));
    }

    /**
     * addressId selects the address to change; the province, city and area codes go to the request
     * as given.
     */
    public void saveAddress(long addressId, String name, String phone, int proCode, int cityCode, int areaCode, String address) {
        NetWorkRequest.updateAddress(addressId, name, phone, proCode, cityCode, areaCode, address, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                Logger.debug("updateAddress success:" + JsonUtil.toJson(response));
                view.onSaveSuccess();
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                view.onError(msg);
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
