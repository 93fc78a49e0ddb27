/*
 * Sends the VIP module's requests. Each method builds a parameter map from the common parameters,
 * passes it through CommonParams.request, and hands the resulting Observable and the callback's
 * subscriber to addObservable. One Retrofit service is created lazily and reused for every call.
 */
package com.miriria.module_vip.network;

import com.example.wx100_12.network.NetWork;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.util.Map;

import static com.example.wx100_12.network.NetWorkRequest.addObservable;

public class NetWorkRequest {
    public static NetWorkApi api;

    /**
     * Creates the service on the first call and returns the same instance after that.
     */
    public static NetWorkApi getApi() {
        if (api == null) {
            api = NetWork.getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    /**
     * 会员套餐
     */
    public static void getVipItem(NetWorkCallBack callBack) {
        // Only the common parameters are sent, because the plan list needs no extra fields.
        addObservable(getApi().getVipItem(CommonParams.request(CommonParams.commonParam())), callBack.getNetWorkSubscriber());
    }

    /**
     * 会员下单，price 单位为分，payType 0 支付宝 1 微信
     */
    public static void payOrder(long userId, int vipId, long price, int payType, NetWorkCallBack callBack) {
        Map<String, String> param = CommonParams.commonParam();
        // Numbers are sent as decimal strings, so userId 42 becomes "42" and a price of 1990 fen
        // is sent as "1990".
        param.put("userId", userId + "");
        param.put("vipId", vipId + "");
        param.put("price", price + "");
        param.put("payType", payType + "");
        addObservable(getApi().payOrder(CommonParams.request(param)), callBack.getNetWorkSubscriber());
    }

    /**
     * 提交手机号
     */
    public static void inputPhone(long userId, String phone, NetWorkCallBack callBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("userId", userId + "");
        // A null phone is put into the map as it is.
        param.put("phone", phone);
        addObservable(getApi().inputPhone(CommonParams.request(param)), callBack.getNetWorkSubscriber());
    }
}
