/*
 * Shows another user's profile. onCreate renders the UserVo passed in the Intent at once, then
 * asks UserDetailPresenter for fresh details with the logged-in user's id and the viewed user's
 * id. The view is re-rendered when they arrive. A failed request only shows a toast, and the
 * passed data stays on screen.
 */
package com.yy.editinformation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.wx100_12.video.UserVo;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.AppManager;

import app.userdetail.UserDetailPresenter;
import app.userdetail.UserDetailView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 对方的资料：先显示传入的 userVo，再从服务器刷新。
 */
@Route(path = "/editinformation/otherPersonInfo")
public class OtherPersonInfoActivity extends BaseActivity implements UserDetailView {
    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.nick)
    public TextView nick;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    public UserVo userVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_person_info);
        ButterKnife.bind(this);
        // The "userVo" extra is required; its userId drives the detail request below.
        userVo = (UserVo) getIntent().getSerializableExtra("userVo");
        show(userVo);
        new UserDetailPresenter(this).getUserDetail(AppManager.getLoginResponse().getUserVo().getUserId(), userVo.getUserId());
    }

    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }

    /**
     * Builds a line of sex, age and id, e.g. sex 1, age 25, id 42 gives 男 · 25岁 · ID 42, and any
     * sex other than 1 shows 女. Labels, when present, follow on a second line joined by two
     * spaces.
     */
    public void show(UserVo user) {
        Glide.with(this).load(user.getFace()).into(head_photo);
        nick.setText(user.getNick());
        tv_info.setText((user.getSex() == 1 ? "男" : "女") + " · " + user.getAge() + "岁 · ID " + user.getUserId()
                + (user.getLabelList() == null ? "" : "\n" + TextUtils.join("  ", user.getLabelList())));
    }

    @Override
    public void onUserDetailLoaded(UserDetailResponse response) {
        userVo = response.getUserVo();
        show(userVo);
    }

    @Override
    public void onUserDetailFailed(String msg) {
        showToast(msg);
    }
}
