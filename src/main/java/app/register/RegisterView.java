/*
 * Receives the registration outcome: the server's reply parsed as a LoginResponse, or the failure
 * message.
 */
package app.register;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface RegisterView extends BaseView {

    /**
     * 注册成功
     * @param loginResponse
     */
    public void onRegisterSuccess(LoginResponse loginResponse);

    /**
     * 注册失败
     * @param msg
     */
    public void onRegisterFailed(String msg);
}
