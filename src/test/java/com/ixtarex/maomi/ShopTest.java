/*
 * Drives the shop module: a commodity screen loaded by id from the stub server, its buy dialog,
 * the address form, order confirmation and the order list. commodity() waits for the title to load
 * before it returns. buy() picks the second size and raises the quantity to two, so every later
 * price is twice the unit price. The tests cover a missing commodity, a purchase without an
 * address that goes through the form before confirmation, and a purchase with a seeded address
 * whose payment fails and leaves an unpaid order in the list.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {

    /** The commodity that the first banner opens, shown. */
    private static CommodityActivity commodity() throws Exception {
        // Target 2001 is the id that the video banner's intent carries, and the loaded title shows
        // 猫咪抱枕.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("target", "2001");
        CommodityActivity c = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        // The details arrive asynchronously from the server, so this polls until the title text
        // matches.
        waitUntil(() -> "猫咪抱枕".equals(c.tv_title.getText().toString()));
        return c;
    }

    /** Buys two of the large size; answers the screen that opens next. */
    private static Intent buy(CommodityActivity c) throws Exception {
        click(c, R.id.tv_buy);
        Dialog buy = ShadowDialog.getLatestDialog();
        ((ViewGroup) buy.findViewById(R.id.buy_norms)).getChildAt(1).performClick();
        // One plus tap gives the quantity of 2 that later shows as X2.
        MeTest.tap(buy, R.id.buy_plus);
        MeTest.tap(buy, R.id.buy_ok);
        // Returns the next started intent: the address form when the user has no address,
        // otherwise the confirm screen.
        return waitForStart(c);
    }

    private static void toast(String text) throws InterruptedException {
        // Toasts here follow asynchronous server replies, so the text is polled rather than read
        // once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCommodityThatFailedToLoadCannotBeBought() throws Exception {
        LoginTest.saveLogin(10001, "token-10001");
        // No commodity 9999 exists on the server, so loading fails with the not-found toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("target", "9999");
        CommodityActivity c = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        toast("商品不存在");
        click(c, R.id.tv_buy);
        // After the failed load, a buy tap leaves the latest dialog not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buyingWithoutAnAddressOpensTheFormWhichChecksThePhoneAndSaves() throws Exception {
        loadConfig();
        LoginTest.saveLogin(10001, "token-10001");
        CommodityActivity c = commodity();
        Intent form = buy(c);
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class, form).setup().get();
        a.edt_name.setText("张三");
        // A seven-digit phone number is entered first, so the save is refused with the
        // phone-format toast.
        a.edt_phone.setText("1391234");
        a.edt_address.setText("长安街1号");
        click(a, R.id.tv_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options3)).setValue(2);
        MeTest.tap(picker, android.R.id.button1);
        click(a, R.id.tv_save);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        a.edt_phone.setText("13912345678");
        click(a, R.id.tv_save);
        waitUntil(a::isFinishing);
        JsonObject saved = server.data.getAsJsonArray("mallAddresses").get(0).getAsJsonObject();
        // areaCode is read without getAsString, so it prints as the JSON number 110105. Spaces are
        // removed from the address text so the picked names compare as one string.
        assertEquals("张三 13912345678 110105 北京市北京市朝阳区", saved.get("name").getAsString() + " " + saved.get("phone").getAsString()
                + " " + saved.get("areaCode") + " " + a.tv_address.getText().toString().replace(" ", ""));

        // Hands RESULT_OK from the form back to the commodity screen, which then goes on to the
        // confirm screen.
        shadowOf(c).receiveResult(form, Activity.RESULT_OK, null);
        assertEquals(ConfirmActivity.class.getName(), waitForStart(c).getComponent().getClassName());
    }

    @Test
    public void withAnAddressTheOrderIsPaidButStaysUnpaidAndIsListed() throws Exception {
        loadConfig();
        LoginTest.saveLogin(10001, "token-10001");
        // Seeds an address for user 10001 so buy() goes straight to confirmation; Gson's lenient
        // parsing accepts the unquoted keys and single quotes.
        server.data.getAsJsonArray("mallAddresses").add(JsonParser.parseString("{addressId:1,userId:10001,name:'张三',phone:'13912345678',"
                + "address:'长安街1号',proCode:110000,cityCode:110100,areaCode:110105,proStr:'北京市',cityStr:'北京市',areaStr:'朝阳区'}"));
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, buy(commodity())).setup().get();
        // Unit price 89.00 times quantity 2 gives the 178.00 total.
        assertEquals("张三 北京市北京市朝阳区长安街1号 大号 89.00 X2 178.00", confirm.tv_name.getText() + " " + confirm.tv_address.getText()
                + " " + confirm.tv_specifications.getText() + " " + confirm.tv_price.getText() + " " + confirm.tv_num.getText()
                + " " + confirm.tv_totla_price.getText());
        click(confirm, R.id.ll_ali);
        // With the Alipay row chosen, the order is still created on the server even though the
        // payment step ends in the failure toast.
        click(confirm, R.id.tv_confirm);
        toast("支付失败");
        JsonObject order = server.data.getAsJsonArray("mallOrders").get(0).getAsJsonObject();
        // The price is stored in cents, so 178.00 becomes 17800, and payType 0 goes with the
        // Alipay choice.
        assertEquals("unpaid 17800 0", order.get("status").getAsString() + " " + order.get("price") + " " + order.get("payType"));

        CommodityActivity c = commodity();
        click(c, R.id.img_service);
        MeTest.tap(ShadowDialog.getLatestDialog(), android.R.id.button1);
        // Confirming the service dialog copies the service text to the clipboard.
        assertEquals("maomi_service", c.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(c, R.id.img_order_list);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, waitForStart(c)).setup().get();
        // The list is filled from the server, so this polls until exactly one row exists.
        waitUntil(() -> list.rlv.getChildCount() == 1);
        View row = list.rlv.getChildAt(0);
        assertEquals("猫咪抱枕 大号 X2 ¥178.00 待付款", ((TextView) row.findViewById(R.id.order_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.order_norm)).getText() + " " + ((TextView) row.findViewById(R.id.order_price)).getText()
                + " " + ((TextView) row.findViewById(R.id.order_status)).getText());
    }
}
