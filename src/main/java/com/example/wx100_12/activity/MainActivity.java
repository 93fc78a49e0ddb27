/*
 * Main screen with six bottom tabs. Each tab's fragment is created on first selection and later
 * only hidden or shown, so it keeps its state. TAB_IDS, tabs and createTab share one index order,
 * and current holds the shown index, or -1 before the first. On create it shows tab 0 and, if a
 * teenager password is set, opens the teenager exit screen for a result; any result other than
 * RESULT_OK closes this activity.
 */
package com.example.wx100_12.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.wx100_12.fragment.BB_VideoFragment;
import com.example.wx100_12.fragment.HomeFragment;
import com.example.wx100_12.fragment.MeFragment;
import com.example.wx100_12.fragment.TopicFragment;
import com.example.wx100_12.fragment.YueHuiFragment;
import com.example.wx100_12.fragment.MsgFragment;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.AppManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 首页：底部六个标签（推荐、视频、约会、话题、消息、我的）。
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {
    /**
     * Index i here matches tabs[i] and case i of createTab, so reordering one means reordering all
     * three.
     */
    public static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_video, R.id.tab_yuehui, R.id.tab_topic, R.id.tab_msg, R.id.tab_me};

    public static final int REQUEST_TEENAGER = 1;

    public final Fragment[] tabs = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab is shown yet, so showTab skips the hide step the first time.
     */
    public int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Tab 0 is shown before the teenager check, so it already sits beneath that screen.
        showTab(0);
        // 青少年模式开启时，先输入密码
        if (!AppManager.getTeenagerPassword().isEmpty()) {
            ARouter.getInstance().build("/teenager/quitteenager").navigation(this, REQUEST_TEENAGER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the password screen also gives a result other than RESULT_OK, so it
        // closes the app's main screen too.
        if (requestCode == REQUEST_TEENAGER && resultCode != RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_video, R.id.tab_yuehui, R.id.tab_topic, R.id.tab_msg, R.id.tab_me})
    public void onTabClicked(View view) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Matches the clicked view's id to its tab index; for example, tab_topic gives 3.
            if (TAB_IDS[i] == view.getId()) {
                showTab(i);
            }
        }
    }

    public Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new BB_VideoFragment();
            case 2:
                return new YueHuiFragment();
            case 3:
                return new TopicFragment();
            case 4:
                return new MsgFragment();
            case 5:
                return new MeFragment();
            default:
                return new Fragment();
        }
    }

    public void showTab(int index) {
        // Reselecting the current tab does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            findViewById(TAB_IDS[current]).setSelected(false);
        }
        // A null slot means the tab has not been created yet, so it is added to fl_content rather
        // than shown.
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.fl_content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the change at once, so the selected states and current match what is
        // on screen.
        transaction.commitNow();
        findViewById(TAB_IDS[index]).setSelected(true);
        current = index;
    }
}
