/*
 * Last step of sign-up: the user picks a sex and confirms, and RegisterPresenter registers the
 * account with whatever credentials the launching screen passed in. The route extras are injected
 * into the fields, and source chooses QQ, WeChat or phone registration. A successful registration
 * saves the login, starts the session and opens the VIP guide.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import app.core.common.manager.SessionManager;
import app.register.RegisterPresenter;
import app.register.RegisterView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 新用户选择性别后注册：来源为手机号、QQ 或微信。
 */
@Route(path = "/module_login_register/sex")
public class SexActivity extends BaseActivity implements RegisterView {
    @Autowired
    public String qq;
    @Autowired
    public String code;
    @Autowired
    public String phone;
    @Autowired
    public String loginToken;
    @Autowired
    public String wechat;
    /** 1 男，2 女，0 未选 */
    @Autowired
    public int sex;
    @Autowired
    public int source;

    @BindView(R2.id.tv_boy)
    public TextView tv_boy;
    @BindView(R2.id.tv_girl)
    public TextView tv_girl;
    public RegisterPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        // Injection runs before showSex, so a sex passed in the intent is shown as selected.
        ARouter.getInstance().inject(this);
        // Binding must come before showSex, which uses tv_boy and tv_girl.
        ButterKnife.bind(this);
        presenter = new RegisterPresenter(this);
        showSex();
    }

    @OnClick({R2.id.back, R2.id.tv_boy, R2.id.tv_girl, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_boy || id == R.id.tv_girl) {
            // Example: tapping tv_girl sets sex to 2, then showSex selects tv_girl and clears
            // tv_boy.
            sex = id == R.id.tv_boy ? 1 : 2;
            showSex();
        } else if (sex != 1 && sex != 2) {
            showToast("请选择性别");
        } else if (source == LoginActivity.SOURCE_QQ) {
            presenter.registerQQ(qq, sex);
        } else if (source == LoginActivity.SOURCE_WECHAT) {
            presenter.registerWeChat(wechat, sex);
        } else {
            presenter.registerMessage(phone, code, sex);
        }
    }

    public void showSex() {
        tv_boy.setSelected(sex == 1);
        tv_girl.setSelected(sex == 2);
    }

    @Override
    public void onRegisterSuccess(LoginResponse loginResponse) {
        AppManager.saveLoginResponse(loginResponse);
        SessionManager.getInstance().start();
        // finish removes this screen, so back from the guide does not return to registration.
        ARouter.getInstance().build("/module_login_register/guide_vip").withBoolean("fromRegister", true).navigation(this);
        finish();
    }

    @Override
    public void onRegisterFailed(String msg) {
        showToast(msg);
    }
}
