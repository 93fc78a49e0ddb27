/*
 * Runs the startup screen: it asks ConfigPresenter for the app configuration, stores it through
 * AppManager and then moves on, either once the config arrives or when the skip text is tapped.
 * goNext picks the destination: a saved user id together with a stored login response starts an
 * auto-login, and anything else goes to the login route. Both paths end in open, which navigates
 * with ARouter and finishes this activity.
 */
package com.example.wx100_12.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;

import app.autologin.AutoLoginPresenter;
import app.autologin.AutoLoginView;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.core.common.manager.SessionManager;
import app.core.common.util.UserManager;
import butterknife.ButterKnife;

/**
 * 启动页：加载配置，然后已登录的用户自动登录进入首页，否则进入登录页；可跳过。
 */
public class WelcomeActivity extends BaseActivity implements ConfigView, AutoLoginView {
    public ImageView app_start_ad_iv;
    public TextView app_start_ad_skip;
    public ConfigPresenter presenter;
    /**
     * Set by the first goNext call and never cleared, so a skip tap followed by the config
     * callback (or the reverse) starts only one navigation.
     */
    public boolean leaving;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Must run before app_start_ad_skip is used, because the next statement attaches a
        // listener to it.
        ButterKnife.bind(this);
        app_start_ad_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
        // Loading starts only after the skip listener is attached, so the user can leave before
        // the config returns.
        presenter = new ConfigPresenter(this);
        presenter.loadConfig();
    }

    @Override
    public void onConfigLoaded(ConfigResponse cfg) {
        AppManager.saveConfigResponse(cfg);
        goNext();
    }

    @Override
    public void onConfigFail(String failResult) {
        // Only a toast is shown here, and the screen stays until the user taps skip.
        showToast(failResult);
    }

    public void goNext() {
        if (leaving) {
            return;
        }
        leaving = true;
        // A user id of 0 counts as logged out, and both checks must pass: for example, id 42 with
        // no stored login response still goes to the login page.
        if (UserManager.getUserId() != 0 && AppManager.getLoginResponse() != null) {
            new AutoLoginPresenter(this).autoLogin(UserManager.getUserId());
        } else {
            open("/module_login_register/login");
        }
    }

    @Override
    public void onAutoLoginSuccess(LoginResponse loginResponse) {
        // The fresh response replaces the stored one before the session starts and the main page
        // opens.
        AppManager.saveLoginResponse(loginResponse);
        SessionManager.getInstance().start();
        open("/app/main");
    }

    @Override
    public void onAutoLoginFailed(String msg) {
        showToast(msg);
        open("/module_login_register/login");
    }

    public void open(String path) {
        ARouter.getInstance().build(path).navigation(this);
        // Finishing after navigation removes the welcome screen from the back stack, so Back from
        // the next page does not return here.
        finish();
    }
}
