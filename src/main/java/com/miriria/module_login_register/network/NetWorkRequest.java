/*
 * Builds and sends every login-module request. Each method starts from CommonParams.commonParam,
 * adds its own fields, serializes the map to JSON and passes it through
 * NetWorkStringUtil.requestString. That string is then posted as the form field "req"; autoLogin
 * and loginTokenVerify also add CommonParams.userInfo fields to the form. addObservable runs the
 * call on the IO scheduler and delivers results on the Android main thread to the subscriber
 * supplied by the caller's NetWorkCallBack. It also registers the subscription with RxUtils.
 */
package com.miriria.module_login_register.network;

import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;
import com.miriria.base_self_innovate.util.SignUtil;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Subscribing here starts the request. subscribeOn moves the network work onto the IO pool and
     * observeOn moves the callbacks to the main thread, so subscribers may update views directly.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
    }

    public static void autoLogin(long userId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        // The field map holds only strings, so userId is converted by concatenation; for example
        // 42L becomes "42".
        param.put("userId", userId + "");

        Logger.debug("autoLogin" + JsonUtil.toJson(param));
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        // userInfo entries go into the outer form beside req, not into the encoded payload.
        // Because putAll runs after req is set, a userInfo key named req would replace the
        // payload.
        Map<String, String> paramsFinal = new HashMap<>();
        paramsFinal.put("req", reqString);
        paramsFinal.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().autoLogin(paramsFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void loginTokenVerify(NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        // Here the userInfo map itself becomes the form, and req is put last, so it wins over any
        // req key that userInfo held.
        Map<String, String> paramsFinal = CommonParams.userInfo();
        paramsFinal.put("req", reqString);
        addObservable(NetWork.getApi().loginTokenVerify(paramsFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Sends only the common parameters, with no userInfo fields in the form.
     */
    public static void loginTokenSuccess(NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramsFinal = new HashMap<>();
        paramsFinal.put("req", reqString);
        addObservable(NetWork.getApi().loginTokenSuccess(paramsFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Sends only the common parameters to the protocol-configuration endpoint.
     */
    public static void getArticleData(NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramsFinal = new HashMap<>();
        paramsFinal.put("req", reqString);
        addObservable(NetWork.getApi().getArticle(paramsFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void codeGet(String phone, NetWorkCallBack netWorkCallBack) {
        // time and randStr feed both the signature and the payload, so each must be taken once and
        // reused. Generating either again between the sign and the fields would make them
        // disagree.
        long time = System.currentTimeMillis();
        // Removing the dashes from a random UUID leaves a 32-character hex string.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // The country code 86 given to buildSignText matches the ccode field sent below, and the
        // digest is upper-cased before it is added.
        String sign = SignUtil.digest(SignUtil.buildSignText(phone, randStr, time, 86).getBytes()).toUpperCase();

        Map<String, String> param = CommonParams.commonParam();
        param.put("ccode", "86");
        param.put("phone", phone);
        param.put("time", time + "");
        param.put("randStr", randStr);
        param.put("sign", sign);
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramsFinal = new HashMap<>();
        paramsFinal.put("req", reqString);
        addObservable(NetWork.getApi().codeGet(paramsFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void codeValid(String phone, String code, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("ccode", "86");
        param.put("phone", phone);
        param.put("code", code);
        // 日志中不输出验证码
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("code");
        Logger.debug(logParam.toString());
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().codeValid(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * QQ and WeChat sign-in share the userLogin endpoint and differ only in the key, qq or wechat,
     * that carries the openid.
     */
    public static void userLoginQQ(String openid, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("qq", openid);
        Logger.debug("LoginQQ:" + JsonUtil.toJson(param));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userLogin(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Registration adds sex, converted from the int, to the same identity field used by login, and
     * posts to userRegiste instead.
     */
    public static void userRegQQ(String openid, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("qq", openid);
        param.put("sex", sex + "");
        Logger.debug("LoginQQ:" + JsonUtil.toJson(param));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userRegiste(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void userLoginWechat(String openid, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("wechat", openid);
        Logger.debug("LoginWechat:" + JsonUtil.toJson(param));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userLogin(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void userRegWechat(String openid, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("wechat", openid);
        param.put("sex", sex + "");
        Logger.debug("LoginWechat:" + JsonUtil.toJson(param));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userRegiste(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Phone sign-in sends ccode, phone and code, and leaves the code out of its debug log in the
     * same way as codeValid.
     */
    public static void userLoginMsg(String phone, String code, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("ccode", "86");
        param.put("phone", phone);
        param.put("code", code);
        // 日志中不输出验证码
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("code");
        Logger.debug("LoginMsg:" + JsonUtil.toJson(logParam));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userLogin(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Same fields as userLoginMsg plus sex, posted to the registration endpoint.
     */
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("ccode", "86");
        param.put("phone", phone);
        param.put("code", code);
        param.put("sex", sex + "");
        // 日志中不输出验证码
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("code");
        Logger.debug("LoginMsg:" + JsonUtil.toJson(logParam));

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userRegiste(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Token sign-in also goes to userLogin, but it carries loginToken and sex and writes no debug
     * log.
     */
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("loginToken", loginToken);
        param.put("sex", sex + "");

        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(param));

        Map<String, String> paramFinal = new HashMap<>();
        paramFinal.put("req", reqString);
        addObservable(NetWork.getApi().userLogin(paramFinal), netWorkCallBack.getNetWorkSubscriber());
    }
}
