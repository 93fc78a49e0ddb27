package com.example.wx100_12.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 首页：底部六个标签（推荐、视频、约会、话题、消息、我的）。
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {
    public static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_video, R.id.tab_yuehui, R.id.tab_topic, R.id.tab_msg, R.id.tab_me};

    public final Fragment[] tabs = new Fragment[TAB_IDS.length];
    public int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        showTab(0);
    }

    @OnClick({R.id.tab_home, R.id.tab_video, R.id.tab_yuehui, R.id.tab_topic, R.id.tab_msg, R.id.tab_me})
    public void onTabClicked(View view) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == view.getId()) {
                showTab(i);
            }
        }
    }

    public Fragment createTab(int index) {
        switch (index) {
            default:
                return new Fragment();
        }
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            findViewById(TAB_IDS[current]).setSelected(false);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.fl_content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitNow();
        findViewById(TAB_IDS[index]).setSelected(true);
        current = index;
    }
}
