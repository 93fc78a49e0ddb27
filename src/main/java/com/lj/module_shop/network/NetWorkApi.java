/*
 * Declares the shop endpoints as Retrofit methods. Each method posts a form-encoded field map to a
 * path under Api.BASE_API and returns an rx Observable of NetWordResult, built by NetWork's Gson
 * converter and RxJava adapter. The nested Api class holds the base URL and the paths as constants
 * so the annotations can refer to them.
 */
package com.lj.module_shop.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.config.ApiConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {
     class Api{
         /**
          * Read from ApiConfig when Api is initialised. NetWork.getApi passes it to Retrofit as
          * the base URL.
          */
         public static final String BASE_API = ApiConfig.baseUrl;

         /**
          * Paths that begin with a slash are resolved by Retrofit from the host root of the base
          * URL, so any path segment in the base URL is dropped.
          */
         public static final String GET_BANNER = "/api/v1/svc/banner/get";
         public static final String COMMODITY_DETAIL = "/api/mall/item/detail";
         //地址相关
         public static final String GET_ADDRESS = "/api/mall/user/address";
         public static final String UPDATE_ADDRESS = "/api/mall/user/address/add";
         public static final String ORDER_LIST = "/api/mall/order/list";
         public static final String PAY_ORDER = "/api/pay/mall/order";

     }

    @POST(Api.GET_BANNER)
    @FormUrlEncoded
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> params);

    @POST(Api.COMMODITY_DETAIL)
    @FormUrlEncoded
    Observable<NetWordResult> commodityDtail(@FieldMap Map<String, String> params);

    @POST(Api.GET_ADDRESS)
    @FormUrlEncoded
    Observable<NetWordResult> getAddress(@FieldMap Map<String, String> params);

    @POST(Api.UPDATE_ADDRESS)
    @FormUrlEncoded
    Observable<NetWordResult> updateAddress(@FieldMap Map<String, String> params);

    @POST(Api.ORDER_LIST)
    @FormUrlEncoded
    Observable<NetWordResult> orderList(@FieldMap Map<String, String> params);

    @POST(Api.PAY_ORDER)
    @FormUrlEncoded
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> params);
}
