/*
 * Handles the WeChat login callback: it turns an authorization code into an access token, fetches
 * the user profile, and passes the unionid to LoginPresenter. onCreate and onNewIntent hand the
 * incoming intent to the WeChat API, which calls onResp. onResp sends the token request through
 * handler. Branch 1 of the handler parses that reply and requests the profile as branch 4, and
 * branch 4 records sex and calls loginWeChat. The LoginView callbacks then either store the
 * session and open the main screen, or open the sex-selection route using the unionId and sex kept
 * on this activity.
 */
package com.ixtarex.maomi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.core.common.manager.SessionManager;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;
import com.miriria.base_self_innovate.util.ToastUtil;
import app.core.common.util.UserManager;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.net.http.request.HttpRequest;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.config.ApiConfig;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.activity.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信授权回调页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LoginView {

    /**
     * Created in onCreate. onNewIntent uses it without a null check, so it must already exist.
     */
    public IWXAPI api;
    /**
     * Created in the constructor so it exists before any request. The 1 and 4 passed as the last
     * argument of HttpRequest.get match the two cases of its switch.
     */
    public ResponseHandler handler;
    /**
     * Set from the token reply in branch 1 and later forwarded by onBindRequired. It stays null
     * until that branch succeeds.
     */
    public String unionId;
    public LoginPresenter presenter;
    /**
     * Copied from the profile reply in branch 4 and forwarded to the sex-selection route in
     * onBindRequired.
     */
    public int sex;

    public WXEntryActivity() {
        this.handler = new WXEntryActivity.ResponseHandler();
    }

    @Override
    public void onBegin() {

    }

    /**
     * Also called by the handler when either WeChat reply cannot be parsed or lacks a required
     * key.
     */
    @Override
    public void onLoginFailed(String result) {
        ToastUtil.show(this, result);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new LoginPresenter(this);
        // The false third argument turns off the SDK's signature check. The app id comes from the
        // loaded config, so that config must be present before this screen opens.
        api = WXAPIFactory.createWXAPI(this, AppManager.getConfigResponse().getConfigVo().getWechatAppId(),
                false);
        // The SDK reads the launch intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers callbacks that arrive while the activity instance already exists.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * finish only schedules the close, so the code below still runs. Any response that is not a
     * successful SendAuth (cancelled, denied, other command types) just closes the screen.
     */
    @Override
    public void onResp(BaseResp resp) {
        finish();
        //获取授权
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // The token request carries the configured app id and secret plus the one-time code.
            // Its reply arrives in handler case 1.
            HttpRequest.get(handler,
                    String.format(ApiConfig.wechatApiUrl + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                            AppManager.getConfigResponse().getConfigVo().getWechatAppId(),
                            AppManager.getConfigResponse().getConfigVo().getWechatAppSecret(), code),
                    1);
        }
    }

    /**
     * A non-static inner class, so its branches can write unionId and sex and call the presenter
     * of the enclosing activity.
     */
    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle data;
            switch (msg.what) {
                case 1:
                    data = msg.getData();
                    try {
                        // The reply body is read from the "result" entry of the message data.
                        JSONObject json = new JSONObject(data.getString("result"));
                        // getString throws JSONException when a key is absent. A token reply
                        // without unionid therefore ends in the failure toast and no profile
                        // request is made.
                        unionId = json.getString("unionid");
                        String accessToken = json.getString("access_token");
                        // refresh_token and scope are read only so that a reply missing either one
                        // aborts through the catch. Their values are discarded.
                        json.getString("refresh_token");
                        json.getString("scope");
                        // openid is read with optString, so its absence does not abort here. The
                        // profile reply arrives in case 4.
                        HttpRequest.get(
                                handler,
                                String.format(
                                        ApiConfig.wechatApiUrl + "/sns/userinfo?access_token=%s&openid=%s",
                                        accessToken, json.optString("openid")), 4);
                    } catch (JSONException e) {
                        onLoginFailed("微信授权失败");
                    }
                    break;
                case 4:
                    data = msg.getData();
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        Logger.info("wechatJson:" + JsonUtil.toJson(json));
                        // getInt throws if sex is missing or not numeric, which skips the login
                        // call.
                        sex = json.getInt("sex");
                        // The login uses the unionid from the profile reply, not the unionId field
                        // set in case 1.
                        presenter.loginWeChat(json.getString("unionid"));
                    } catch (JSONException e) {
                        onLoginFailed("微信授权失败");
                    }
                    break;
            }
        }
    }

    /**
     * Persists the login response and user id, starts the session, then opens the main route and
     * closes this screen.
     */
    @Override
    public void onLoginSuccess(LoginResponse response) {
        AppManager.saveLoginResponse(response);
        UserManager.saveUserId(response.getUserVo().getUserId());
        SessionManager.getInstance().start();
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    /**
     * Opens the sex-selection route tagged with the WeChat source, passing the stored unionId and
     * sex. This screen is not finished here.
     */
    @Override
    public void onBindRequired() {
        Postcard loginForm = ARouter.getInstance().build("/module_login_register/sex");
        loginForm.withInt("source", LoginActivity.SOURCE_WECHAT).withString("wechat", unionId).withInt("sex", sex);
        loginForm.navigation();
    }

}
