/*
 * Robolectric tests that sign in user 10002, open the main activity on one tab and drive its lists
 * through their views. One checks that joining the first meet-up raises its count once and that
 * the four stored rows keep that state. The other checks posting a topic, opening an author's
 * profile from a row, and paging past the end.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.core.common.manager.SessionManager;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.db.YueHuiData;
import com.example.wx100_12.db.YueHuiDataManager;
import com.example.wx100_12.fragment.TopicFragment;
import com.example.wx100_12.fragment.YueHuiFragment;
import com.example.wx100_12.video.UserVo;
import com.yy.editinformation.activity.OtherPersonInfoActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class YueHuiTopicTest extends AppTest {

    /**
     * Saves the login and starts the session before the activity is built, then picks the tab by
     * clicking it, the same path a user takes.
     */
    private MainActivity main(int tab) {
        LoginTest.saveLogin(10002, "token-10002");
        SessionManager.getInstance().start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, tab);
        return main;
    }

    @Test
    public void meetUpsComeFromTheShippedFileAndJoiningCountsTheUserInOnce() throws Exception {
        MainActivity main = main(R.id.tab_yuehui);
        YueHuiFragment f = (YueHuiFragment) main.tabs[2];
        assertEquals(4, f.adapter.getItemCount());
        assertEquals("已有5人参加", ((TextView) f.yuehuiRcv.getChildAt(0).findViewById(R.id.num)).getText().toString());
        f.yuehuiRcv.getChildAt(0).findViewById(R.id.btn).performClick();
        // The count changes after the click rather than during it, so the test polls for the new
        // text instead of asserting at once.
        waitUntil(() -> "已有6人参加".equals(((TextView) f.yuehuiRcv.getChildAt(0).findViewById(R.id.num)).getText().toString()));
        f.yuehuiRcv.getChildAt(0).findViewById(R.id.btn).performClick();
        assertEquals("已经参加了", ShadowToast.getTextOfLatestToast());
        // Reads the stored rows back, so the join must be saved and not only shown on screen.
        List<YueHuiData> saved = YueHuiDataManager.getINSTANCE().loadAll(RuntimeEnvironment.getApplication());
        assertEquals(4, saved.size()); // seeded once
        assertTrue(saved.get(0).getIsJoin());
        assertEquals(6, saved.get(0).getNum());
    }

    @Test
    public void topicsListRefusesAnEmptyPostAndShowsANewOneFirst() throws Exception {
        MainActivity main = main(R.id.tab_topic);
        TopicFragment f = (TopicFragment) main.tabs[3];
        waitUntil(() -> f.adapter.getItemCount() == 2);
        assertEquals("晴天", f.adapter.getData().get(0).getUserVo().getNick());
        click(main, R.id.tv_post);
        waitUntil(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        f.edt_topic.setText("有人一起撸猫吗");
        click(main, R.id.tv_post);
        waitUntil(() -> f.adapter.getItemCount() == 3);
        assertEquals("有人一起撸猫吗", f.adapter.getData().get(0).getContent());
        assertEquals("阿杰", f.adapter.getData().get(0).getUserVo().getNick());

        f.topicRcv.getChildAt(1).findViewById(R.id.name).performClick(); // 晴天, the author of the second topic
        Intent profile = waitForStart(main);
        assertEquals(OtherPersonInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(10003, ((UserVo) profile.getSerializableExtra("userVo")).getUserId());

        f.listPresenter.getTopicList(2); // the three topics fit on the first page
        // The empty second page replaces the list rather than adding to it, which is why the count
        // drops to zero.
        waitUntil(() -> f.adapter.getItemCount() == 0);
    }
}
