/*
 * Retrofit interface for the topic endpoints; both POST form-encoded fields from a map and return
 * an Observable of NetWordResult.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.config.ApiConfig;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface NetWorkApi {

    class Api {
        /**
         * The paths below are relative to this base, which NetWorkRequest passes when it builds
         * Retrofit.
         */
        public static final String BASE_API = ApiConfig.baseUrl;
        public static final String TOPIC_LIST = "/api/topic/list"; // 话题列表
        public static final String TOPIC_ADD = "/api/topic/add"; // 发布话题
    }

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.TOPIC_ADD)
    Observable<NetWordResult> topicAdd(@FieldMap Map<String, String> params);
}
