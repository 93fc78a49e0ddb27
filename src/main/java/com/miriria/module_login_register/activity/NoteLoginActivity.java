/*
 * Signs a user in with a phone number and an SMS code. Taps go through onViewClicked, which checks
 * the input and then asks CodePresenter for a code or asks LoginPresenter to log in. The
 * presenters answer through the CodeView and LoginView callbacks below. On success the response is
 * stored, the session started and the main screen opened; if the account still has to be
 * registered, the phone and code are passed on to the sex selection screen.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.StringUtil;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import app.codeverify.CodePresenter;
import app.codeverify.CodeView;
import app.core.common.manager.SessionManager;
import app.login.LoginPresenter;
import app.login.LoginView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 手机号验证码登录。
 */
@Route(path = "/module_login_register/note_login")
public class NoteLoginActivity extends BaseActivity implements CodeView, LoginView {
    @BindView(R2.id.edt_phone)
    public EditText edt_phone;
    @BindView(R2.id.edt_code)
    public EditText edt_code;
    public CodePresenter codePresenter;
    public LoginPresenter loginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_login);
        // Binding must run after setContentView, because it finds the EditTexts in the inflated
        // layout.
        ButterKnife.bind(this);
        codePresenter = new CodePresenter(this);
        loginPresenter = new LoginPresenter(this);
    }

    @OnClick({R2.id.back, R2.id.tv_get_code, R2.id.tv_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        String phone = edt_phone.getText().toString().trim();
        // Order matters: back is tested first so it works even with a bad phone, and the phone is
        // checked before both get-code and login. For example, tapping tv_get_code with "abc" only
        // shows the phone toast.
        if (id == R.id.back) {
            finish();
        } else if (!StringUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
        } else if (id == R.id.tv_get_code) {
            codePresenter.requestCode(phone);
        } else if (StringUtil.isEmpty(edt_code.getText().toString())) {
            showToast("请输入验证码");
        } else {
            loginPresenter.loginMessage(phone, edt_code.getText().toString().trim());
        }
    }

    @Override
    public void onCodeSent() {
        showToast("验证码已发送");
    }

    @Override
    public void onCodeSendFailed(String info) {
        showToast(info);
    }

    @Override
    public void onCodeValidated(NetWordResult result) {
    }

    @Override
    public void onCodeValidateFailed(String info) {
        showToast(info);
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // The response is saved before the session starts, and finish keeps the login screen off
        // the back stack.
        AppManager.saveLoginResponse(response);
        SessionManager.getInstance().start();
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void onBindRequired() {
        // SOURCE_PHONE makes SexActivity register through registerMessage, using these phone and
        // code extras.
        ARouter.getInstance().build("/module_login_register/sex").withInt("source", LoginActivity.SOURCE_PHONE)
                .withString("phone", edt_phone.getText().toString().trim())
                .withString("code", edt_code.getText().toString().trim()).navigation(this);
    }

    @Override
    public void onLoginFailed(String msg) {
        showToast(msg);
    }
}
