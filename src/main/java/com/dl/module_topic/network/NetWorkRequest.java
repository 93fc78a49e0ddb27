/*
 * Builds topic requests. Each one starts from the common parameters, adds its own fields as
 * strings, wraps them with CommonParams.request, and subscribes the callback's subscriber through
 * the shared addObservable.
 */
package com.dl.module_topic.network;

import com.example.wx100_12.network.NetWork;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.util.Map;

import static com.example.wx100_12.network.NetWorkRequest.addObservable;

public class NetWorkRequest {
    public static NetWorkApi api;

    public static NetWorkApi getApi() {
        // Created on first use and reused for every later request.
        if (api == null) {
            api = NetWork.getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    /**
     * 话题列表
     */
    public static void topicList(int page, NetWorkCallBack callBack) {
        Map<String, String> param = CommonParams.commonParam();
        // Numbers are sent as text, so page 3 becomes "3".
        param.put("page", page + "");
        addObservable(getApi().topicList(CommonParams.request(param)), callBack.getNetWorkSubscriber());
    }

    /**
     * 发布话题
     */
    public static void topicAdd(long userId, String content, NetWorkCallBack callBack) {
        Map<String, String> param = CommonParams.commonParam();
        // The user id goes as text alongside the unchanged content.
        param.put("userId", userId + "");
        param.put("content", content);
        addObservable(getApi().topicAdd(CommonParams.request(param)), callBack.getNetWorkSubscriber());
    }
}
