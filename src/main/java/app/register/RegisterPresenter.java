/*
 * Registers a new account through WeChat, QQ, or a phone number plus verification code, and
 * reports to a RegisterView. Each route forwards a fromType value along with the credentials. All
 * three routes handle callbacks the same way: start and end map to onBegin and onFinish, and a
 * failure passes its info text to onRegisterFailed. On success the whole result is logged as JSON
 * and its data is parsed into a LoginResponse for onRegisterSuccess. Failure codes are not
 * inspected, so there is no bind branch as in login.
 */
package app.register;

import app.module.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

public class RegisterPresenter implements BasePresenter {

    public RegisterView view;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    /**
     * 微信注册
     *
     * @param accessToken 微信返回的ak
     */
    public void registerWeChat(String accessToken, int fromType) {
        // fromType is sent unchanged to the request; nothing here validates or maps it.
        NetWorkRequest.userRegWechat(accessToken, fromType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                // Every failure, whatever its code, ends in onRegisterFailed alone.
                view.onRegisterFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Registration success yields the same LoginResponse type as login, parsed from
                // the result's data field after the whole result is logged.
                Logger.debug("loginWeChat:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onRegisterSuccess(loginResponse);
            }
        }));
    }

    /**
     * QQ注册
     *
     * @param accessToken 腾讯返回的uid
     */
    public void registerQQ(String accessToken, int fromType) {
        NetWorkRequest.userRegQQ(accessToken, fromType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                view.onRegisterFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Same log-then-parse sequence as the WeChat route.
                Logger.debug("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onRegisterSuccess(loginResponse);
            }
        }));
    }

    /**
     * 短信注册
     *
     * @param phone       手机号码
     * @param vaildCode   验证码
     * @param fromType    操作系统类型
     */
    public void registerMessage(String phone, String vaildCode, int fromType) {
        // Phone, code and fromType go straight into the request in that order; the presenter keeps
        // nothing between calls.
        NetWorkRequest.userRegMsg(phone, vaildCode, fromType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                view.onRegisterFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.debug("loginMsg:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onRegisterSuccess(loginResponse);
            }
        }));
    }
}
