/*
 * Submits a phone number for a user and tells a PhoneInputView only whether it worked. Start and
 * end are forwarded to onBegin and onFinish.
 */
package app.vip.phone;

import app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

public class PhoneInputPresenter implements BasePresenter {
    public PhoneInputView view;

    public PhoneInputPresenter(PhoneInputView view) {
        this.view = view;
    }

    public void inputPhone(long userId,String phone){
        NetWorkRequest.inputPhone(userId, phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                view.onPhoneInputSuccess();
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                // Both the failed result and the error message are dropped, so the view learns
                // only that the submission failed.
                view.onPhoneInputFail();
            }
        }));
    }
}
