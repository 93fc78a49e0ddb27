/*
 * Declares the login module's Retrofit endpoints. Every call is a form-encoded POST that takes a
 * string field map and returns an RxJava Observable of NetWordResult. Paths in Api are resolved
 * against ApiConfig.baseUrl, and NetWork.getApi binds this interface to a configured client.
 */
package com.miriria.module_login_register.network;

import com.miriria.base_self_innovate.config.ApiConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api {
        public static final String BASE_API = ApiConfig.baseUrl;
        /**
         * These paths begin with a slash, so Retrofit resolves them from the host root of BASE_API
         * and drops any path segment the base URL carries.
         */
        public static final String CODE_GET = "/v1/svc/sms";//发送验证码
        public static final String CODE_VALID = "/v1/svc/sms/verify";//校验验证码


        public static final String USER_LOGIN = "/api/user/login";//用户登陆
        public static final String USER_REGISTE = "/api/user/register";//注册登陆

        public static final String ARTICLE = "/api/v1/svc/pack/protocol/get"; // 获取协议配置

        public static final String LOGIN_TOKEN_VERIFY = "/api/login/token/verify"; // 登录token校验
        public static final String LOGIN_TOKEN_SUCCESS = "/api/login/token/success"; // 通知服务器登录token成功
        public static final String AUTO_LOGIN = "/api/user/autoLogin"; // 自动登录
    }


    @FormUrlEncoded
    @POST(Api.CODE_GET)
    Observable<NetWordResult> codeGet(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(Api.CODE_VALID)
    Observable<NetWordResult> codeValid(@FieldMap Map<String, String> param);

    /**
     * Shared by phone-code, QQ, WeChat and login-token sign-in in NetWorkRequest; only the fields
     * inside the encoded payload tell those kinds apart.
     */
    @FormUrlEncoded
    @POST(Api.USER_LOGIN)
    Observable<NetWordResult> userLogin(@FieldMap Map<String, String> param);

    /**
     * Shared by the QQ, WeChat and phone-code registration calls, which differ only in their
     * payload fields.
     */
    @FormUrlEncoded
    @POST(Api.USER_REGISTE)
    Observable<NetWordResult> userRegiste(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.ARTICLE)
    Observable<NetWordResult> getArticle(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.LOGIN_TOKEN_VERIFY)
    Observable<NetWordResult> loginTokenVerify(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.LOGIN_TOKEN_SUCCESS)
    Observable<NetWordResult> loginTokenSuccess(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.AUTO_LOGIN)
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> param);
}
