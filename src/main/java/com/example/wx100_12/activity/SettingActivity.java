/*
 * Settings screen that sends every tapped row through one click handler. Back closes the screen.
 * Feedback, privacy and agreement open other screens. The teenager row picks a route from the
 * stored password. Logout tears down the session at once, while account cancellation goes through
 * a confirm dialog and CancellationPresenter. The presenter answers through onCancellationSuccess
 * or onCancellationFailed; success deletes the local user row, runs the same teardown as logout
 * and opens the login page.
 */
package com.example.wx100_12.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.cancel.CancellationPresenter;
import app.account.cancel.CancellationView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.PackageInfo;
import com.base.app.util.SessionCleaner;
import com.base.app.im.ChatClient;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.activity.TextActivity;
import com.example.wx100_12.da_dialog.CancellationDlg;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.greendao.db.UserDataDao;
import com.ixtarex.maomi.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SettingActivity extends BaseActivity implements CancellationView {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.feedbackRL)
    public RelativeLayout feedbackRL;
    /**
     * Created in onCreate with this activity as its view, so cancelAccount reports back through
     * the CancellationView callbacks at the bottom of the class.
     */
    public CancellationPresenter presenter;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so the views exist, and must come before versionName
        // is used just below.
        ButterKnife.bind(this);
        presenter=new CancellationPresenter(this);
        versionName.setText(PackageInfo.getVersionName(this));
    }

    /**
     * teenagerRl is only a click target with no bound field, so its id appears here but not among
     * the fields above.
     */
    @OnClick({R.id.backTv, R.id.feedbackRL,R.id.logoffTv, R.id.logoutTv, R.id.privacyPolicyRl, R.id.userAgreementRl, R.id.teenagerRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                this.finish();
                break;
            case R.id.feedbackRL:
                FeedbackActivity.start(this);
                break;
            case R.id.logoffTv:
                // Nothing is sent until the dialog's confirm callback fires; the result of
                // cancelAccount arrives later in onCancellationSuccess or onCancellationFailed.
                new CancellationDlg(this, new CancellationDlg.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 注销账号
                        presenter.cancelAccount();
                    }
                }).show();
                break;
            case R.id.logoutTv:
                //退出登录
                LoginResponse user = new LoginResponse();
                // Saving an empty LoginResponse overwrites the stored login before the chat logout
                // and the session clear run, and only then is the login route opened.
                AppManager.saveLoginResponse(user);
                // 注销
                ChatClient.getInstance().logout();
                //退出成功后清理
                SessionCleaner.clear();
                ARouter.getInstance().build("/module_login_register/login").navigation();
                break;
            case R.id.privacyPolicyRl:
                openPrivacyPolicy();
                break;
            case R.id.userAgreementRl:
                openUserAgreement();
                break;
            case R.id.teenagerRl:
                // 未开启时去设置密码，已开启时去关闭
                ARouter.getInstance().build(AppManager.getTeenagerPassword().isEmpty() ? "/teenager/teenager" : "/teenager/closeteenager").navigation(this);
                break;
        }
    }

    public final void openPrivacyPolicy() {
        // Both text pages use TextActivity and differ only in the type extra: 1 here for the
        // privacy policy, 0 for the user agreement.
        Intent intent = new Intent(this.getBaseContext(), TextActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public final void openUserAgreement() {
        Intent intent = new Intent(this.getBaseContext(), TextActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void onCancellationFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onCancellationSuccess() {
        // The user id is read from the stored LoginResponse, so this delete has to stay ahead of
        // saveLoginResponse below, which replaces that response with an empty one.
        UserDataDao userDataDao = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao();
        QueryBuilder<UserData> queryBuilder = userDataDao.queryBuilder();
        queryBuilder.where(UserDataDao.Properties.UserId.eq(AppManager.getLoginResponse().getUserVo().getUserId()));
        List<UserData> userDataList = queryBuilder.list();
        // Only the first row with this user id is deleted, and the query is expected to return at
        // least one row.
        UserData userData = userDataList.get(0);
        GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().delete(userData);


        // From here the steps match the logout branch of onViewClicked, followed by a success
        // toast.
        LoginResponse user = new LoginResponse();
        AppManager.saveLoginResponse(user);
        // 注销
        ChatClient.getInstance().logout();
        //退出成功后清理
        SessionCleaner.clear();
        ARouter.getInstance().build("/module_login_register/login").navigation();
        showToast("注销成功");
    }
}
