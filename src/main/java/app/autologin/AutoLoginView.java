package app.autologin;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface AutoLoginView extends BaseView {

    /**
     * 登录成功
     *
     * @param loginResponse 登录返回实体类对象
     */
    public void onAutoLoginSuccess(LoginResponse loginResponse);

    /**
     * 登录失败
     *
     * @param msg 返回消息
     */
    public void onAutoLoginFailed(String msg);
}
