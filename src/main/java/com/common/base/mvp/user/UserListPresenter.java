/*
 * Fetches one page of recommended users and forwards the request's lifecycle to a UserListView.
 * Begin and end map to onBegin and onFinish, a failure to onUserListError, and success to the
 * parsed UserVo list.
 */
package com.common.base.mvp.user;

import app.module.base.mvp.BasePresenter;

import com.example.wx100_12.network.NetWorkRequest;
import com.example.wx100_12.video.UserVo;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.util.JsonUtil;

public class UserListPresenter implements BasePresenter {

    public UserListView view;

    public UserListPresenter(UserListView view) {
        this.view = view;
    }

    /** 推荐用户列表，sex：0 全部，1 男，2 女 */
    public void getUserList(long userId, int sex, int size, int page) {
        NetWorkRequest.getUserList(userId, sex, size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // This view type has no onError, so a failure uses its own callback with the
                // network layer's message.
                view.onUserListError(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data is parsed as a list of UserVo and handed over with no empty check.
                view.onUserListSuccess(JsonUtil.fromJsonList(result.getData(), UserVo.class));
            }
        }));
    }
}
