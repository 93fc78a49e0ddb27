/*
 * Loads one user's details for a UserDetailView by sending userId and targetId to the network
 * layer. Start and end map to onBegin and onFinish, and a failure passes its info text to
 * onUserDetailFailed. On success the full result is logged as JSON, and its data is parsed into a
 * UserDetailResponse and handed to onUserDetailLoaded.
 */
package app.userdetail;

import app.module.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.example.wx100_12.network.NetWorkRequest;

public class UserDetailPresenter implements BasePresenter {

    public UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    /**
     * 获取用户详情
     *
     * @param userId
     * @param targetId
     */
    public void getUserDetail(long userId, long targetId) {
        // Both ids go through as given, userId first and then targetId, with no check on their
        // values.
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
            public void onFail(NetWordResult result, String info) {
                view.onUserDetailFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                Logger.debug("getUser success:" + JsonUtil.toJson(result));
                UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                view.onUserDetailLoaded(userDetailResponse);
            }
        }));
    }
}
