/*
 * Declares the chat module's three form-encoded POST calls (send message, report and tip) as
 * Retrofit methods that return Rx Observables, each taking the whole form as a field map.
 */
package com.module.chat.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.config.ApiConfig;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface NetWorkApi {

    /**
     * Base URL used when NetWorkRequest builds the service.
     */
    String BASE_API = ApiConfig.baseUrl;

    @FormUrlEncoded
    @POST("/api/chat/message/send")
    Observable<NetWordResult> sendMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/chat/report")
    Observable<NetWordResult> report(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/chat/tip")
    Observable<NetWordResult> sendTip(@FieldMap Map<String, String> params);
}
