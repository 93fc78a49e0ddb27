/*
 * Sends chat requests. params turns alternating key and value arguments into a map on top of the
 * common parameters and passes it through CommonParams.request. Each request method then hands the
 * resulting Observable and the callback's subscriber to addObservable. The Retrofit service is
 * created once and reused.
 */
package com.module.chat.network;

import com.example.wx100_12.network.NetWork;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.util.Map;

import static com.example.wx100_12.network.NetWorkRequest.addObservable;

public class NetWorkRequest {
    public static NetWorkApi api;

    public static NetWorkApi getApi() {
        if (api == null) {
            api = NetWork.getRetrofit(NetWorkApi.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    /** req 为编码后的参数（键、值交替），另带登录用户的 userId、token */
    public static Map<String, String> params(Object... keyValues) {
        Map<String, String> param = CommonParams.commonParam();
        // Keys must be Strings and the arguments must come in pairs; an odd count reads past the
        // end of the array. Example: params("toUserId", 7L, "reason", 2) puts "7" under toUserId
        // and "2" under reason.
        for (int i = 0; i < keyValues.length; i += 2) {
            // String.valueOf turns a null value into the text "null".
            param.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        return CommonParams.request(param);
    }

    /** 发消息，contentType 0 文字 2 图片 3 语音 */
    public static void sendMessage(long fromUserId, long toUserId, int contentType, String content, NetWorkCallBack callBack) {
        addObservable(getApi().sendMessage(params("userId", fromUserId, "toUserId", toUserId, "contentType", contentType,
                "content", content)), callBack.getNetWorkSubscriber());
    }

    /** 举报，reason 为举报原因的序号 */
    public static void report(long toUserId, int reason, String content, NetWorkCallBack callBack) {
        addObservable(getApi().report(params("toUserId", toUserId, "reason", reason, "content", content)), callBack.getNetWorkSubscriber());
    }

    /** 开通会员提示：messageType 1 弹出开通会员，2 已下单 */
    public static void sendTip(long userId, int messageType, long chatUserId, long msgId, String lastContent, NetWorkCallBack callBack) {
        addObservable(getApi().sendTip(params("userId", userId, "messageType", messageType, "chatUserId", chatUserId,
                "msgId", msgId, "lastContent", lastContent)), callBack.getNetWorkSubscriber());
    }
}
