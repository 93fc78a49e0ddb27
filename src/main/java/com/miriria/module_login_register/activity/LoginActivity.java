/*
 * Phone login moves to its own route. WeChat login sends an auth request. QQ login gets an openid
 * from the Tencent SDK and hands it to LoginPresenter. The presenter answers through LoginView. On
 * success the login is stored, a session is started and the main screen opens. An account that
 * needs binding goes on to the sex page with the QQ openid.
 */
package com.miriria.module_login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.core.common.manager.SessionManager;
import app.login.LoginPresenter;
import app.login.LoginView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 登录页：手机号登录、微信登录、QQ 登录，用户协议与隐私政策。
 */
@Route(path = "/module_login_register/login")
public class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Values for the sex page's source extra; this activity only ever sends SOURCE_QQ.
     */
    public static final int SOURCE_PHONE = 1;
    public static final int SOURCE_QQ = 2;
    public static final int SOURCE_WECHAT = 3;

    public LoginPresenter presenter;
    public IWXAPI wxApi;
    /**
     * Set when QQ login completes and read again by onBindRequired, so it must hold the id until
     * the presenter answers.
     */
    public String qqOpenId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
    }

    @OnClick({R2.id.tv_phone_login, R2.id.tv_wechat_login, R2.id.tv_qq_login, R2.id.tv_agreement, R2.id.tv_privacy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_phone_login) {
            ARouter.getInstance().build("/module_login_register/note_login").navigation(this);
        } else if (id == R.id.tv_wechat_login) {
            loginWeChat();
        } else if (id == R.id.tv_qq_login) {
            loginQQ();
        } else {
            // type 0 用户协议，1 隐私政策
            startActivity(new Intent(this, TextActivity.class).putExtra("type", id == R.id.tv_agreement ? 0 : 1));
        }
    }

    /** 拉起微信授权，结果由 WXEntryActivity 接收；配置未取到时与启动页一样提示网络异常 */
    public void loginWeChat() {
        ConfigResponse config = AppManager.getConfigResponse();
        if (config == null) {
            showToast("网络异常");
            return;
        }
        String appId = config.getConfigVo().getWechatAppId();
        // A new IWXAPI is made on each tap with the configured app id. registerApp runs only after
        // the install check.
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        if (!wxApi.isWXAppInstalled()) {
            showToast("未安装微信");
            return;
        }
        wxApi.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The WeChat SDK returns state unchanged in its response, so the package name can be
        // matched there.
        req.state = getPackageName();
        wxApi.sendReq(req);
    }

    public void loginQQ() {
        Tencent.createInstance(getString(R.string.qq_app_id), getApplicationContext()).login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // optString gives an empty string when openid is missing, and that value is still
                // passed to the presenter.
                qqOpenId = ((JSONObject) response).optString("openid");
                presenter.loginQQ(qqOpenId);
            }

            @Override
            public void onError(UiError error) {
                showToast(error.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // The login is saved before the session starts and the main screen opens; finish() then
        // removes this page from the back stack.
        AppManager.saveLoginResponse(response);
        SessionManager.getInstance().start();
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void onBindRequired() {
        // Passes the openid kept from onComplete; it is null if no QQ login finished in this
        // activity instance.
        ARouter.getInstance().build("/module_login_register/sex")
                .withInt("source", SOURCE_QQ).withString("qq", qqOpenId).navigation(this);
    }

    @Override
    public void onLoginFailed(String msg) {
        showToast(msg);
    }
}
