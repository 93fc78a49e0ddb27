package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * VIP items, VIP orders (created unpaid: nothing here ever marks one paid) and the contact phone a user leaves.
 */
public class Vip {
    public static void install(final StubServer server) {
        server.load("vip.json");
        server.on("/api/vip/item/list", r -> {
            Accounts.user(server, r);
            JsonObject items = new JsonObject();
            items.add("vipItemVos", server.data.get("vipItems"));
            return items;
        });
        server.on("/api/pay/vip/order", r -> {
            JsonObject user = Accounts.user(server, r);
            JsonObject item = null;
            for (JsonElement e : server.data.getAsJsonArray("vipItems")) {
                if (e.getAsJsonObject().get("vipId").getAsString().equals(r.require("vipId"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new StubServer.ApiException(3001, "会员套餐不存在");
            }
            if (!item.get("price").getAsString().equals(r.require("price"))) {
                throw new StubServer.ApiException(3002, "价格已变化，请刷新");
            }
            return createOrder(server, r, "vipOrders", user, item);
        });
        server.on("/api/user/phone", r -> {
            String phone = r.require("phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.ApiException(1001, "手机号格式错误");
            }
            Accounts.user(server, r).addProperty("contactPhone", phone);
            return null;
        });
    }

    /**
     * Stores an unpaid order of the item and answers what the app hands to the pay SDK for the request's payType:
     * Alipay's order string (0) or WeChat's pay request (1).
     */
    public static Object createOrder(StubServer server, Request r, String orders, JsonObject user, JsonObject item)
            throws StubServer.ApiException {
        JsonObject config = Apps.app(server, r).getAsJsonObject("configVo");
        int payType = Integer.parseInt(r.require("payType"));
        if (!config.getAsJsonArray("payTypes").contains(new com.google.gson.JsonPrimitive(payType))) {
            throw new StubServer.ApiException(3003, "不支持的支付方式");
        }
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = item.deepCopy();
        order.addProperty("orderNo", orderNo);
        order.add("userId", user.getAsJsonObject("userVo").get("userId"));
        order.addProperty("payType", payType);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", System.currentTimeMillis());
        server.data.getAsJsonArray(orders).add(order);
        if (payType == 0) {
            // Only three unsigned fields here, unlike a real Alipay order string, which also
            // carries method, biz_content and a signature made by the server.
            return "app_id=stub&out_trade_no=" + orderNo + "&total_amount=" + item.get("price").getAsLong() / 100.0;
        }
        JsonObject req = new JsonObject();
        req.add("appId", config.get("wechatAppId"));
        req.addProperty("partnerId", "stub");
        req.addProperty("prepayId", orderNo);
        req.addProperty("packageValue", "Sign=WXPay");
        req.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        req.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Signed from the order number alone, whereas WeChat's sign covers every field of the pay
        // request together with the merchant's key.
        req.addProperty("sign", Accounts.md5(orderNo));
        JsonObject model = new JsonObject();
        model.add("weprepay", req);
        return model;
    }
}
