/*
 * Runs three login routes against the network layer and reports to a LoginView: a WeChat token, a
 * QQ token, and a phone number plus verification code. Every route shares the same handling. Start
 * and end map to onBegin and onFinish. On success the whole result is logged as JSON and its data
 * is parsed into a LoginResponse for onLoginSuccess. On failure the view gets onLoginFailed,
 * preceded by onBindRequired when the result code is 11004. The presenter holds only the view
 * reference.
 */
package app.login;

import app.module.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

public class LoginPresenter implements BasePresenter {

    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /**
     * 微信登录
     *
     * @param accessToken 微信返回的ak
     */
    public void loginWeChat(String accessToken) {
        NetWorkRequest.userLoginWechat(accessToken, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                //需要跳转绑定对应的账号
                if (result.getCode() == 11004)
                    view.onBindRequired();

                // There is no else branch: a result with code 11004 triggers onBindRequired and
                // then still reaches onLoginFailed(info), so the view receives both calls in that
                // order. Any other code yields only onLoginFailed.
                view.onLoginFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The full result is serialised for the debug log before its data field is parsed
                // into a LoginResponse.
                Logger.debug("loginWeChat:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }
        }));
    }

    /**
     * QQ登录
     *
     * @param accessToken 腾讯返回的uid
     */
    public void loginQQ(String accessToken) {
        NetWorkRequest.userLoginQQ(accessToken, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                //需要跳转绑定对应的账号
                if (result.getCode() == 11004)
                    view.onBindRequired();

                // Same fall-through as the WeChat route: code 11004 gives onBindRequired followed
                // by onLoginFailed.
                view.onLoginFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.debug("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }
        }));
    }

    /**
     * 短信登录
     *
     * @param phone       手机号码
     * @param declareCode 验证码
     */
    public void loginMessage(String phone, String declareCode) {
        // Phone and code are passed through as given, with no format check before the request.
        NetWorkRequest.userLoginMsg(phone, declareCode, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                //需要跳转绑定对应的账号
                if (result.getCode() == 11004)
                    view.onBindRequired();

                // As with the token routes, code 11004 produces both the bind and the failure
                // call.
                view.onLoginFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.debug("loginMsg:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }
        }));
    }
}
