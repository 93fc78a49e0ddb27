/*
 * Declares the VIP module's three form-encoded POST calls as Retrofit methods that return Rx
 * Observables; each call takes its whole form body as a map of fields.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.config.ApiConfig;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface NetWorkApi {

    class Api {
        public static final String BASE_API = ApiConfig.baseUrl;
        public static final String VIP_ITEM = "/api/vip/item/list"; // 会员套餐
        public static final String PAY_ORDER = "/api/pay/vip/order"; // 会员下单
        public static final String INPUT_PHONE = "/api/user/phone"; // 提交手机号
    }

    /**
     * Each call takes a ready-made parameter map, which the caller builds from the common
     * parameters.
     */
    @FormUrlEncoded
    @POST(Api.VIP_ITEM)
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.INPUT_PHONE)
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> params);
}
