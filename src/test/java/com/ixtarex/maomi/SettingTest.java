/*
 * Covers the settings screen and the feedback screen against the stub server. Each test first
 * saves a login with a chosen token. next and opens reduce the next started intent to the screen's
 * simple class name plus its int "type" extra, so one string checks both, and -1 means no extra.
 * The tests check where the rows lead, that feedback is posted and empty input refused, that
 * logout clears the login and the IM conversations, and that account cancellation either fails on
 * a stale login or deletes the account on the server and locally.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.core.common.manager.SessionManager;
import com.example.wx100_12.activity.FeedbackActivity;
import com.example.wx100_12.activity.SettingActivity;
import com.example.wx100_12.db.GreenDaoManager;
import com.miriria.base_self_innovate.util.AppManager;
import com.tencent.imsdk.TIMManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Accounts;

public class SettingTest extends AppTest {

    /**
     * The login is saved and the session manager started before the activity is built, so the
     * screen sees the session when it is set up.
     */
    private SettingActivity settings(String token) {
        LoginTest.saveLogin(10001, token);
        SessionManager.getInstance().start();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The screen started next, and its "type" extra. */
    private static String next(SettingActivity a) throws Exception {
        Intent next = waitForStart(a);
        // The regex strips everything up to the last dot: TextActivity started with type 0 becomes
        // "TextActivity0", and an intent without the extra gives a name followed by -1.
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + next.getIntExtra("type", -1);
    }

    private static String opens(SettingActivity a, int row) throws Exception {
        click(a, row);
        return next(a);
    }

    @Test
    public void showsTheVersionAndOpensItsRows() throws Exception {
        SettingActivity a = settings("token-10001");
        assertEquals("1.0", a.versionName.getText().toString());
        assertEquals("TextActivity0", opens(a, R.id.userAgreementRl));
        assertEquals("TextActivity1", opens(a, R.id.privacyPolicyRl));
        assertEquals("FeedbackActivity-1", opens(a, R.id.feedbackRL));
        assertEquals("TeenagerActivity-1", opens(a, R.id.teenagerRl));
        AppManager.setTeenagerPassword("1234");
        // Once a teenager password is set, the same row opens the close screen instead of the
        // setup screen.
        assertEquals("CloseTeenagerActivity-1", opens(a, R.id.teenagerRl));
    }

    @Test
    public void feedbackIsSentAndEmptyContentRefused() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(a, R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        a.edt_content.setText("好用");
        a.edt_contact.setText("qq1");
        click(a, R.id.tv_submit);
        // Finishing comes after the server has answered, so the stored feedback entry can be read
        // only after this wait.
        waitUntil(a::isFinishing);
        assertEquals("{\"userId\":10001,\"content\":\"好用\",\"contact\":\"qq1\"}", server.data.getAsJsonArray("feedback").get(0).toString());
    }

    @Test
    public void logoutForgetsTheLoginAndReturnsToLogin() throws Exception {
        SettingActivity a = settings("token-10001");
        imReaches(10001);
        assertEquals("LoginActivity-1", opens(a, R.id.logoutTv));
        // After logout the saved login response is gone and the IM conversation list is empty.
        assertNull(AppManager.getLoginResponse());
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void cancellationDeletesTheAccountOrSaysWhyNot() throws Exception {
        // The first attempt uses a token the test expects the server to reject, and it waits for
        // the expired-login toast.
        SettingActivity a = settings("old-token");
        click(a, R.id.logoffTv);
        MeTest.tap(ShadowDialog.getLatestDialog(), android.R.id.button1);
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        // With the valid token saved, the same confirm dialog now leads to the login screen.
        LoginTest.saveLogin(10001, "token-10001");
        click(a, R.id.logoffTv);
        MeTest.tap(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals("LoginActivity-1", next(a));
        // The account is gone from the server data, the local user table is empty, and the success
        // toast is the latest one.
        assertNull(Accounts.byId(server, 10001));
        assertEquals(0, GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().count());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }
}
