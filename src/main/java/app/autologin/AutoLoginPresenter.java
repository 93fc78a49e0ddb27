/*
 * Signs a user back in by id over the network and relays each stage to an AutoLoginView. Request
 * start and end become onBegin and onFinish, a failure passes its info text to onAutoLoginFailed,
 * and a success turns the result's data into a LoginResponse for onAutoLoginSuccess.
 */
package app.autologin;

import app.module.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

public class AutoLoginPresenter implements BasePresenter {

    public AutoLoginView view;

    public AutoLoginPresenter(AutoLoginView view) {
        this.view = view;
    }

    /**
     * 自动登录
     *
     * @param id
     */
    public void autoLogin(final long id) {
        // The id is forwarded unchanged. The presenter keeps only the view reference, so
        // overlapping calls all report to the same view.
        NetWorkRequest.autoLogin(id,  new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onAutoLoginFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onAutoLoginSuccess(loginResponse);
            }
        }));
    }
}
