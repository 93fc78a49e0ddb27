package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 注册后的会员引导页。
 */
@Route(path = "/module_login_register/guide_vip")
public class GuideVipActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_vip);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_skip})
    public void onViewClicked(View view) {
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }
}
