/*
 * Wraps each server call by building its parameters and subscribing a caller-supplied callback.
 * Most calls start from CommonParams.commonParam, add their own fields, turn the map into JSON,
 * pass it through NetWorkStringUtil.requestString, and send the result as the "req" form field.
 * Several calls also add userId and token outside "req", read from AppManager's login response, so
 * they need a completed login. addObservable runs each call on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.example.wx100_12.network;

import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class NetWorkRequest {
    public final static int TYPE_ALL = -1;
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VOICE = 2;
    public final static int TYPE_VIDEO = 3;

    /**
     * The Subscription returned by subscribe is handed to RxUtils, which keeps it alongside the
     * others it has been given.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())//订阅在哪个线程执行 一般用io 跟代码的执行线程没什么关系
                .observeOn(AndroidSchedulers.mainThread())//指定结果回调的线程 这里不能是io线程
                .subscribe(subscriber));
    }


    /**
     * 意见反馈
     */
    public static void feedback(String contact, String content, NetWorkCallBack callBack) {
        // The common parameter map is extended with this call's fields before it is serialized.
        Map<String, String> feedBackParams = CommonParams.commonParam();
        feedBackParams.put("content", content);
        feedBackParams.put("contact", contact);
        // The transformed JSON string becomes the single "req" form field; the fields added above
        // are not sent individually.
        String feedbackReq = NetWorkStringUtil.requestString(JsonUtil.toJson(feedBackParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", feedbackReq);
        // userId and token are read from the stored login response, so calling this before login
        // fails with a NullPointerException on the missing response.
        params.put("userId", AppManager.getLoginResponse().getUserVo().getUserId() + "");
        params.put("token", AppManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().feedBack(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 注销账号
     */
    public static void cancellation(NetWorkCallBack callBack) {
        Map<String, String> cancellationParams = CommonParams.commonParam();
        String cancellationReq = NetWorkStringUtil.requestString(JsonUtil.toJson(cancellationParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", cancellationReq);
        params.put("userId", AppManager.getLoginResponse().getUserVo().getUserId() + "");
        params.put("token", AppManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().cancellation(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 打招呼
     */
    public static void sayHello(NetWorkCallBack callBack) {
        // Only the common parameters go inside "req"; the user's identity is merged into the outer
        // form fields from CommonParams.userInfo.
        String sayHelloReq = NetWorkStringUtil.requestString(JsonUtil.toJson(CommonParams.commonParam()));
        Map<String, String> params = new HashMap<>();
        params.put("req", sayHelloReq);
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().sayHello(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取动态数据
     * resourceType:圈子分类
     */
    public static void getCircleList(int page, int size, int sex, int resourceType, NetWorkCallBack callBack) {
        Map<String, String> circleParams = CommonParams.commonParam();
        circleParams.put("size", size + "");
        circleParams.put("page", page + "");
        circleParams.put("resourceType", resourceType + "");
        // A sex of 0 leaves the filter out entirely, while for example sex 1 adds "sex":"1" to the
        // request.
        if (sex != 0) {
            circleParams.put("sex", sex + "");
        }
        // The parameters are logged as plain JSON before requestString transforms them.
        Logger.debug("circleParams:" + JsonUtil.toJson(circleParams));
        String circleReq = NetWorkStringUtil.requestString(JsonUtil.toJson(circleParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", circleReq);
        // This request sends only "req", with no userId or token outside it.
        addObservable(NetWork.getApi().getCircleList(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> userInfoParams = CommonParams.commonParam();
        // A null userId or toUserId is sent as the string "null", because string concatenation
        // converts null that way.
        userInfoParams.put("userId", userId + "");
        userInfoParams.put("toUserId", toUserId + "");
        String userInfoReq = NetWorkStringUtil.requestString(JsonUtil.toJson(userInfoParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", userInfoReq);
        // userId comes from the caller and is sent both inside "req" and as a form field; only the
        // token is taken from the login response.
        params.put("userId", userId + "");
        params.put("token", AppManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().getUser(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户列表
     */
    public static void getUserList(Long userId, int sex, int size, int page, NetWorkCallBack callBack) {
        Map<String, String> userInfoParams = CommonParams.commonParam();
        // The caller's userId is sent inside "req" under the name relationId, and unlike
        // getCircleList, sex is always included even when it is 0.
        userInfoParams.put("relationId", userId + "");
        userInfoParams.put("size", size + "");
        userInfoParams.put("sex", sex + "");
        userInfoParams.put("page", page + "");
        String userInfoReq = NetWorkStringUtil.requestString(JsonUtil.toJson(userInfoParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", userInfoReq);
        params.put("userId", userId + "");
        params.put("token", AppManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().getUserList(params), callBack.getNetWorkSubscriber());
    }


    /**
     * 获取配置相关的数据
     */
    public static void loadConfigData(Map<String, String> configParam,NetWorkCallBack callBack) {
        // configParam is serialized as given, with no common parameters added here, so the caller
        // supplies the full map; a null map throws at toString.
        Logger.debug( "configParam:" + configParam.toString());
        String configReq = NetWorkStringUtil.requestString(JsonUtil.toJson(configParam));
        Map<String, String> params = new HashMap<>();
        params.put("req", configReq);
        addObservable(NetWork.getApi().loadConfigData(params), callBack.getNetWorkSubscriber());
    }


}
