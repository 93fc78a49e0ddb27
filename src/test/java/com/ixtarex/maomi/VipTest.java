/*
 * Drives the VIP purchase screen against the stub server. open() loads the config, logs in as user
 * 10001 and shows the screen as if reached from registration, then waits until three VIP items are
 * listed. The tests cover an Alipay order that is created but stays unpaid, a refusal when no item
 * is chosen, the server's refusal after a price change, WeChat pay without WeChat installed, a
 * cancelled pay response, a phone number checked and sent, and the ARouter path that opens the
 * screen.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.wx100_12.activity.MainActivity;
import com.google.gson.JsonObject;
import com.ixtarex.maomi.wxapi.WXPayEntryActivity;
import com.miriria.module_login_register.activity.GuideVipActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.Accounts;

public class VipTest extends AppTest {

    private GuideVipActivity open() throws Exception {
        loadConfig();
        LoginTest.saveLogin(10001, "token-10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideVipActivity.class).putExtra("fromRegister", true);
        GuideVipActivity a = Robolectric.buildActivity(GuideVipActivity.class, intent).setup().get();
        // The items come from the server, so this polls until all three rows exist.
        waitUntil(() -> a.ll_items.getChildCount() == 3);
        return a;
    }

    private static void toast(String text) throws InterruptedException {
        // Each toast here follows an asynchronous server reply, so the text is polled.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayOrderIsCreatedButAnswersUnpaidAndTheUserStaysNonVip() throws Exception {
        GuideVipActivity a = open();
        // Child 1 is the second item, and the order stores it as vipId 2.
        a.ll_items.getChildAt(1).performClick();
        click(a, R.id.tv_pay);
        toast("支付未完成");
        JsonObject order = server.data.getAsJsonArray("vipOrders").get(0).getAsJsonObject();
        assertEquals(2, order.get("vipId").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        // The order stays unpaid, so the user record has no vip field.
        assertNull(Accounts.byId(server, 10001).getAsJsonObject("userVo").get("vip"));
        click(a, R.id.tv_skip);
        // Skip leaves the VIP screen for the main screen.
        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
    }

    @Test
    public void refusesWithoutAnItemAndShowsTheServersRefusal() throws Exception {
        GuideVipActivity a = open();
        click(a, R.id.tv_pay);
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast());
        // Raises item 0's price on the server after the screen has listed it, so the order
        // disagrees with the server, which refuses it and creates no order.
        server.data.getAsJsonArray("vipItems").get(0).getAsJsonObject().addProperty("price", 1);
        a.ll_items.getChildAt(0).performClick();
        click(a, R.id.tv_pay);
        toast("价格已变化，请刷新");
        assertEquals(0, server.data.getAsJsonArray("vipOrders").size());
    }

    @Test
    public void weChatPayWithoutWeChatSaysSoAndAFailedPayResponseShowsUnpaid() throws Exception {
        GuideVipActivity a = open();
        a.ll_items.getChildAt(0).performClick();
        click(a, R.id.tv_wechat);
        click(a, R.id.tv_pay);
        toast("未安装微信");
        // The order is still created with payType PAY_WECHAT before the missing-app toast shows.
        assertEquals(GuideVipActivity.PAY_WECHAT, server.data.getAsJsonArray("vipOrders").get(0).getAsJsonObject().get("payType").getAsInt());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Passes a user-cancel response straight to the WeChat pay callback activity, which shows
        // the same unfinished-payment toast as the Alipay case.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        toast("支付未完成");
    }

    @Test
    public void phoneIsCheckedAndSent() throws Exception {
        GuideVipActivity a = open();
        a.edt_phone.setText("123");
        click(a, R.id.tv_phone_submit);
        // A three-digit number is refused with a format toast.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        a.edt_phone.setText("13912345678");
        click(a, R.id.tv_phone_submit);
        toast("提交成功");
        // The accepted number is stored on the server account as contactPhone.
        assertEquals("13912345678", Accounts.byId(server, 10001).get("contactPhone").getAsString());
    }

    @Test
    public void vipRouteOpensTheVipScreen() throws Exception {
        loadConfig();
        LoginTest.saveLogin(10001, "token-10001");
        // Navigating to the /vip/vip path without a caller context must still start the VIP
        // screen.
        ARouter.getInstance().build("/vip/vip").navigation();
        assertEquals(GuideVipActivity.class.getName(), waitForStart(null).getComponent().getClassName());
    }
}
