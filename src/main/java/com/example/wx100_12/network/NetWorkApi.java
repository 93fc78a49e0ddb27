/*
 * Declares the HTTP endpoints as a Retrofit interface. Every method is a form-encoded POST whose
 * field map becomes the form fields, and every method returns an Observable of NetWordResult.
 * NetWorkRequest builds these maps, usually with a single "req" field, and NetWork supplies the
 * implementation.
 */
package com.example.wx100_12.network;

import com.miriria.base_self_innovate.config.ApiConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method's path comes from Api. Paths starting with "/" resolve against the host root, so any
 * path segment in the base URL is dropped.
 */
public interface NetWorkApi {


    class Api {
        /**
         * Only NetWork.getApi uses this value, as the base URL of the single Retrofit instance.
         */
        public final static String BASE_API = ApiConfig.baseUrl;
        //反馈
        public final static String FEEB_BACK = "/api/v1/svc/feedback/add";
        //注销账号
        public final static String CANCELLATION = "/api/user/logout";
        //打招呼
        public final static String SAY_HELLO = "/api/user/greet";
        //获取动态数据
        public final static String GET_CIRCLE_LIST = "/v1/svc/circle";
        //获取用户信息
        public final static String GET_USER_INFO = "/api/user/get";
        //获取配置数据
        public final static String CONFIG_DATA = "/api/v1/svc/loadData";
        //获取用户列表
        public final static String GET_USER_LIST = "/v1/svc/user";

    }

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.FEEB_BACK)
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);


    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.SAY_HELLO)
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    /**
     * 获取动态数据
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_INFO)
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> params);

    /**
     * 获取用户列表
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    /**
     * 获取配置相关的数据
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CONFIG_DATA)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);


}
