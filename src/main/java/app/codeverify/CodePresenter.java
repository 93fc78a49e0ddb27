/*
 * Drives the SMS verification-code flow for a CodeView through two independent network calls.
 * requestCode asks for a code to be sent to a phone number, and validateCode checks a phone and
 * code pair. Both calls map request start and end to the view's onBegin and onFinish, and each
 * routes failure info to its own view method.
 */
package app.codeverify;

import app.module.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;

public class CodePresenter implements BasePresenter {

    public CodeView view;

    public CodePresenter(CodeView view) {
        this.view = view;
    }

    /**
     * 带着手机号码请求验证码
     * @param phone
     */
    public void requestCode(String phone) {
        // A successful send carries no payload to the view; only the fact that the code was sent
        // is reported.
        NetWorkRequest.codeGet(phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onCodeSendFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onCodeSent();
            }
        }));
    }

    /**
     * 校验验证码
     * @param phone 带入号码
     * @param code 带入的验证码
     */
    public void validateCode(String phone, String code) {
        NetWorkRequest.codeValid(phone, code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onCodeValidateFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The raw NetWordResult is passed through unparsed, leaving any decoding of its
                // data to the view.
                view.onCodeValidated(result);
            }
        }));
    }
}
