/*
 * Sends userId and targetId to the user-info endpoint and parses the response data into a
 * UserDetailResponse. The parsed object goes to a UserInfoView; a failure passes only the error
 * message. Request start and end are forwarded to onBegin and onFinish.
 */
package app.topic.user;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.example.wx100_12.network.NetWorkRequest;

public class UserInfoPresenter implements BasePresenter {


    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void getUserInfo(long userId, long targetId) {
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // The data field is parsed as one object. The view receives whatever fromJson
                // returns, with no null check in between.
                UserDetailResponse userDetailResponse = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                view.onUserInfoLoaded(userDetailResponse);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                view.onUserInfoFail(errorMessage);
            }
        }));
    }
}
