/*
 * Callbacks for UserInfoPresenter: the parsed user detail on success, or the error message on
 * failure.
 */
package app.topic.user;

import app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface UserInfoView extends BaseView {
    void onUserInfoLoaded(UserDetailResponse userDetailResponse);
    void onUserInfoFail(String errorMessage);
}
