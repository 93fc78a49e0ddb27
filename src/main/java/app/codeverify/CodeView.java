package app.codeverify;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface CodeView extends BaseView {

    /**
     * 验证码校验成功
     * @param result
     */
    public void onCodeValidated(NetWordResult result);

    /**
     * 验证码发送成功
     */
    public void onCodeSent();

    /**
     * 验证码发送失败
     * @param info
     */
    public void onCodeSendFailed(String info);

    /**
     * 验证码校验失败
     *
     * @param info
     */
    public void onCodeValidateFailed(String info);
}
