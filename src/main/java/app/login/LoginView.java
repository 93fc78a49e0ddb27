package app.login;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface LoginView extends BaseView {

    /**
     * 登录成功
     *
     * @param response 登录返回实体类对象
     */
    public void onLoginSuccess(LoginResponse response);

    public void onBindRequired();

    /**
     * 登录失败
     *
     * @param msg 返回消息
     */
    public void onLoginFailed(String msg);

}
