/*
 * Callback contract for the user-detail load: a parsed UserDetailResponse on success, or the
 * failure message text.
 */
package app.userdetail;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface UserDetailView extends BaseView {
    /**
     * 获取用户详情成功
     *
     * @param response 用户详情返回
     */
    public void onUserDetailLoaded(UserDetailResponse response);


    /**
     * 失败
     * @param msg
     */
    public void onUserDetailFailed(String msg);
}
