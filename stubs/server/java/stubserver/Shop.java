package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

/**
 * Videos, banners and the shop: commodities, the user's addresses (region names from the codes) and mall orders,
 * created unpaid through Vip.createOrder. Images are solid PNGs of their own colour, served under /media/; every
 * video there is one shipped placeholder.mp4 (a second of one colour).
 */
public class Shop {
    public static final int PAGE_SIZE = 6;

    public static void install(final StubServer server) {
        server.load("shop.json");
        server.http.createContext("/media/", exchange -> {
            String name = exchange.getRequestURI().getPath();
            if (name.endsWith(".mp4")) {
                StubServer.send(exchange, 200, "video/mp4", StubServer.readAll(Shop.class.getResourceAsStream("placeholder.mp4")));
                return;
            }
            if (!name.endsWith(".png")) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() * 0x9E3779B9 >>> 24) / 256f, 0.4f, 0.95f));
            g.fillRect(0, 0, 320, 200);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            StubServer.send(exchange, 200, "image/png", png.toByteArray());
        });
        // page 1, 2, ... of the videos, each with its author; a page past the end wraps around
        server.on("/v1/svc/video", r -> {
            JsonArray videos = server.data.getAsJsonArray("videos");
            int pages = (videos.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = Math.max(Integer.parseInt(r.require("page")) - 1, 0) % Math.max(pages, 1);
            JsonArray list = new JsonArray();
            for (int i = page * PAGE_SIZE; i < videos.size() && list.size() < PAGE_SIZE; i++) {
                JsonObject entry = new JsonObject();
                entry.add("userVo", Accounts.byId(server, videos.get(i).getAsJsonObject().get("userId").getAsLong()).get("userVo"));
                entry.add("videoVo", videos.get(i));
                list.add(entry);
            }
            return media(r, list);
        });
        server.on("/api/v1/svc/banner/get", r -> {
            String type = r.require("type");
            JsonArray list = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("banners")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                    list.add(e);
                }
            }
            return media(r, list);
        });
        // hasBuy: the user has ordered this commodity before
        server.on("/api/mall/item/detail", r -> {
            JsonObject user = Accounts.user(server, r);
            JsonObject detail = item(server, r.require("extId")).deepCopy();
            detail.addProperty("hasBuy", find(mine(server, "mallOrders", user), "mallItemId", r.require("extId")) != null);
            return media(r, detail);
        });
        server.on("/api/mall/user/address", r -> mine(server, "mallAddresses", Accounts.user(server, r)));
        // a new address, or with addressId an edit of one of the user's
        server.on("/api/mall/user/address/add", r -> {
            JsonObject user = Accounts.user(server, r);
            JsonObject address = new JsonObject();
            address.addProperty("name", r.require("name"));
            address.addProperty("phone", r.require("phone"));
            address.addProperty("address", r.require("address"));
            if (!address.get("phone").getAsString().matches("1[3-9]\\d{9}")) {
                throw new StubServer.ApiException(1001, "手机号格式错误");
            }
            String[] codes = {"proCode", "cityCode", "areaCode"};
            String[] names = {"proStr", "cityStr", "areaStr"};
            for (int i = 0; i < codes.length; i++) {
                JsonElement region = server.data.getAsJsonObject("regions").get(r.require(codes[i]));
                if (region == null) {
                    throw new StubServer.ApiException(4001, "请选择省市区");
                }
                address.addProperty(codes[i], Integer.parseInt(r.require(codes[i])));
                address.add(names[i], region);
            }
            JsonArray addresses = server.data.getAsJsonArray("mallAddresses");
            JsonObject old = r.get("addressId") == null ? null : find(mine(server, "mallAddresses", user), "addressId", r.get("addressId"));
            if (r.get("addressId") != null && old == null) {
                throw new StubServer.ApiException(4002, "地址不存在");
            }
            address.add("userId", user.getAsJsonObject("userVo").get("userId"));
            address.addProperty("addressId", old == null ? addresses.size() + 1 : old.get("addressId").getAsLong());
            addresses.remove(old);
            addresses.add(address);
            return address;
        });
        server.on("/api/mall/order/list", r -> media(r, mine(server, "mallOrders", Accounts.user(server, r))));
        // the order of num of one spec to one of the user's addresses, priced in fen
        server.on("/api/pay/mall/order", r -> {
            JsonObject user = Accounts.user(server, r);
            JsonObject detail = item(server, r.require("mallItemId"));
            JsonObject norm = find(detail.getAsJsonArray("mallNormVos"), "mallNormId", r.require("mallNormId"));
            JsonObject address = find(mine(server, "mallAddresses", user), "addressId", r.require("addressId"));
            int num = Integer.parseInt(r.require("itemNum"));
            if (norm == null || address == null || num < 1) {
                throw new StubServer.ApiException(4003, "订单信息有误");
            }
            JsonObject order = new JsonObject();
            order.addProperty("mallItemId", r.require("mallItemId"));
            order.add("title", detail.getAsJsonObject("mallItemVo").get("title"));
            order.add("imageUrl", detail.getAsJsonObject("mallItemVo").getAsJsonArray("comUrls").get(0));
            order.add("normTitle", norm.get("normTitle"));
            order.addProperty("itemNum", num);
            order.addProperty("price", norm.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(100L * num)).longValue());
            order.add("address", address);
            order.addProperty("remark", r.get("remark"));
            return Vip.createOrder(server, r, "mallOrders", user, order);
        });
    }

    public static JsonObject item(StubServer server, String mallItemId) throws StubServer.ApiException {
        for (JsonElement e : server.data.getAsJsonArray("mallItems")) {
            if (e.getAsJsonObject().getAsJsonObject("mallItemVo").get("mallItemId").getAsString().equals(mallItemId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiException(4004, "商品不存在");
    }

    /** The entries of data[key] that belong to the user. */
    public static JsonArray mine(StubServer server, String key, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("userId").equals(user.getAsJsonObject("userVo").get("userId"))) {
                list.add(e);
            }
        }
        return list;
    }

    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The answer with its /media/ paths made into URLs of the host that the request was sent to. */
    public static JsonElement media(Request r, JsonElement answer) {
        return JsonParser.parseString(answer.toString().replace("\"/media/", "\"http://" + r.host + "/media/"));
    }
}
