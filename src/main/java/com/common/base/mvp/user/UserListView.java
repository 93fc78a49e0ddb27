/*
 * View for the user list presenter: one parsed page of users, or the failure message.
 */
package com.common.base.mvp.user;

import app.module.base.mvp.BaseView;

import com.example.wx100_12.video.UserVo;

import java.util.List;

public interface UserListView extends BaseView {
    void onUserListSuccess(List<UserVo> response);

    void onUserListError(String msg);
}
