/*
 * Exercises sign-in against the stub server. It covers resuming a saved session from the splash
 * screen, phone login with an SMS code, and registering an unknown phone, WeChat or QQ account
 * through the sex screen, along with the refusals on the way. Each flow is followed through the
 * intents the activities start. The outcome is checked in the saved login, the local user table,
 * the server's accounts and the IM session.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.core.common.util.UserManager;
import com.example.wx100_12.activity.MainActivity;
import com.example.wx100_12.activity.WelcomeActivity;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.UserData;
import com.google.gson.JsonObject;
import com.ixtarex.maomi.wxapi.WXEntryActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.module_login_register.activity.GuideVipActivity;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.activity.NoteLoginActivity;
import com.miriria.module_login_register.activity.SexActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import stubserver.Accounts;

public class LoginTest extends AppTest {

    /** Logs in as a seeded user, as a saved earlier session would have. */
    static void saveLogin(long userId, String token) {
        // Builds a login holding only the user id, the IM id (im10001 for 10001) and the token;
        // the nick is absent until the splash screen fetches it.
        LoginResponse login = JsonUtil.fromJson("{userVo:{userId:" + userId + ",imId:'im" + userId + "'},userTokenVo:{token:'" + token + "'}}", LoginResponse.class);
        AppManager.saveLoginResponse(login);
        // Both stores are written; as the stale test shows, a saved id of 0 sends the splash
        // screen to login.
        UserManager.saveUserId(userId);
    }

    private Intent splash() throws Exception {
        return waitForStart(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    @Test
    public void savedUserLogsInAutomaticallyAndReachesMain() throws Exception {
        saveLogin(10001, "token-10001");
        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals("小橘", AppManager.getLoginResponse().getUserVo().getNick());
        imReaches(10001);
    }

    @Test
    public void staleSavedUserOrNoUserGoesToLogin() throws Exception {
        // The server does not accept old-token, so the splash screen goes to login with a toast.
        saveLogin(10001, "old-token");
        assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        UserManager.saveUserId(0);
        assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
    }

    private NoteLoginActivity requestCode(String phone) throws Exception {
        NoteLoginActivity a = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        a.edt_phone.setText(phone);
        click(a, R.id.tv_get_code);
        // The code request is answered asynchronously, so the test waits for its toast.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    @Test
    public void phoneLoginWithTheSmsCodeReachesMainAndStartsTheSession() throws Exception {
        NoteLoginActivity a = requestCode("13800000002");
        // The server keeps the code it sent for each phone under smsCodes, so the test types the
        // right one.
        a.edt_code.setText(server.data.getAsJsonObject("smsCodes").get("13800000002").getAsString());
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        // Login also stores the user in the local UserData table and saves the new user id.
        List<UserData> rows = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().loadAll();
        assertEquals("阿杰", rows.get(0).getName());
        assertEquals(10002L, UserManager.getUserId());
    }

    @Test
    public void phoneLoginRefusesBadInputAndAWrongCode() throws Exception {
        NoteLoginActivity a = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        a.edt_phone.setText("12345");
        click(a, R.id.tv_get_code);
        // A five-digit number is refused with a toast as soon as the click is handled.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        a = requestCode("13800000002");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        a.edt_code.setText("99999");
        click(a, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppManager.getLoginResponse());
    }

    @Test
    public void unknownPhoneRegistersWithTheChosenSexAndGoesOnToTheVipGuide() throws Exception {
        NoteLoginActivity a = requestCode("13900000009");
        a.edt_code.setText("99999");
        click(a, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code for a new phone starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        String code = server.data.getAsJsonObject("smsCodes").get("13900000009").getAsString();
        a.edt_code.setText(code);
        click(a, R.id.tv_login);
        Intent sex = waitForStart(a);
        assertEquals(SexActivity.class.getName(), sex.getComponent().getClassName());
        // The sex screen receives the login source and the verified code.
        assertEquals(LoginActivity.SOURCE_PHONE, sex.getIntExtra("source", 0));
        assertEquals(code, sex.getStringExtra("code"));

        SexActivity s = Robolectric.buildActivity(SexActivity.class, sex).setup().get();
        click(s, R.id.tv_confirm);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(s, R.id.tv_girl);
        click(s, R.id.tv_confirm);
        assertEquals(GuideVipActivity.class.getName(), waitForStart(s).getComponent().getClassName());
        JsonObject created = Accounts.byId(server, AppManager.getLoginResponse().getUserVo().getUserId());
        assertEquals("13900000009", created.get("phone").getAsString());
        // The account created on the server has the typed phone and sex 2 from tv_girl.
        assertEquals(2, created.getAsJsonObject("userVo").get("sex").getAsInt());
        imReaches(UserManager.getUserId());
    }

    @Test
    public void weChatButtonSaysWhenTheConfigOrWeChatIsMissing() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.tv_wechat_login);
        // Before the config is loaded, the WeChat button only shows an error toast; afterwards it
        // gets as far as finding WeChat missing.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        loadConfig();
        click(a, R.id.tv_wechat_login);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAuthorisationOfANewAccountGoesToRegistration() throws Exception {
        loadConfig();
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        // Feeds an authorisation response straight to the entry activity, as the WeChat SDK would
        // deliver it.
        a.onResp(resp);
        Intent sex = waitForStart(a);
        assertEquals(SexActivity.class.getName(), sex.getComponent().getClassName());
        assertEquals(LoginActivity.SOURCE_WECHAT, sex.getIntExtra("source", 0));
        // The wechat extra is the code with a wx_ prefix.
        assertEquals("wx_c0de", sex.getStringExtra("wechat"));
    }

    @Test
    public void qqLoginRegistersANewAccountThenLogsItIn() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.tv_qq_login);
        Intent sex = waitForStart(a);
        assertEquals(LoginActivity.SOURCE_QQ, sex.getIntExtra("source", 0));
        SexActivity s = Robolectric.buildActivity(SexActivity.class, sex).setup().get();
        click(s, R.id.tv_boy);
        click(s, R.id.tv_confirm);
        waitForStart(s);
        // A second tap on the same screen finds the account just created and goes straight to
        // main.
        click(a, R.id.tv_qq_login);
        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        // The QQ id passed to registration is the one stored on the new account.
        assertEquals(sex.getStringExtra("qq"), Accounts.byId(server, UserManager.getUserId()).get("qq").getAsString());
    }
}
