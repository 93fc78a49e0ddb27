/*
 * Stands in for the app's account endpoints and for WeChat's OAuth, all kept in the server's
 * shared JSON data; SMS codes are never texted to the phone but written to the server log.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts: SMS codes, login by phone code, QQ or WeChat, registration, auto-login and the token check that
 * other endpoints use; and, as a sign-in stand-in, WeChat's OAuth endpoints (plain JSON over GET).
 */
public class Accounts {
    public static final int NOT_REGISTERED = 11004;
    public static final Random RANDOM = new Random();

    public static void install(final StubServer server) {
        server.on("/v1/svc/sms", r -> {
            String phone = r.require("phone");
            String sign = md5("ccode=" + r.require("ccode") + "&phone=" + phone + "&randStr=" + r.require("randStr")
                    + "&time=" + r.require("time")).toUpperCase();
            if (!sign.equals(r.require("sign"))) {
                throw new StubServer.ApiException(1004, "签名错误");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            server.data.getAsJsonObject("smsCodes").addProperty(phone, code);
            StubServer.log("SMS code for " + phone + ": " + code);
            return null;
        });
        server.on("/v1/svc/sms/verify", r -> {
            checkCode(server, r, false);
            return null;
        });
        // by phone the code is checked first, and kept for the registration when the phone is unknown
        server.on("/api/user/login", r -> {
            JsonObject user = find(server, r);
            if (r.get("phone") != null) {
                checkCode(server, r, user != null);
            }
            if (user == null) {
                throw new StubServer.ApiException(NOT_REGISTERED, "账号未注册，请先注册");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            return loginResponse(user);
        });
        server.on("/api/user/register", r -> {
            if (find(server, r) != null) {
                throw new StubServer.ApiException(11005, "账号已注册");
            }
            int sex = Integer.parseInt(r.require("sex"));
            if (sex != 1 && sex != 2) {
                throw new StubServer.ApiException(1001, "请选择性别");
            }
            if (r.get("phone") != null) {
                checkCode(server, r, true);
            }
            JsonArray users = server.data.getAsJsonArray("users");
            long userId = 10001 + users.size();
            JsonObject userVo = new JsonObject();
            userVo.addProperty("userId", userId);
            userVo.addProperty("imId", "im" + userId);
            userVo.addProperty("nick", "用户" + userId);
            userVo.addProperty("sex", sex);
            userVo.addProperty("age", 18);
            userVo.add("labelList", new JsonArray());
            JsonObject user = new JsonObject();
            user.add("userVo", userVo);
            for (String key : new String[]{"phone", "qq", "wechat"}) {
                if (r.get(key) != null) {
                    user.addProperty(key, r.get(key));
                }
            }
            user.addProperty("token", UUID.randomUUID().toString());
            users.add(user);
            return loginResponse(user);
        });
        server.on("/api/user/autoLogin", r -> loginResponse(user(server, r)));
        server.http.createContext("/sns/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject answer;
                synchronized (server) {
                    answer = weChat(server, exchange.getRequestURI().getPath(), StubServer.parseForm(exchange.getRequestURI().getRawQuery()));
                }
                StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** The account named by the request's phone, qq or wechat field; null when there is none. */
    public static JsonObject find(StubServer server, Request r) throws StubServer.ApiException {
        for (String key : new String[]{"phone", "qq", "wechat"}) {
            String value = r.get(key);
            if (value != null) {
                for (JsonElement e : server.data.getAsJsonArray("users")) {
                    if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                        return e.getAsJsonObject();
                    }
                }
                return null;
            }
        }
        throw new StubServer.ApiException(1001, "缺少参数 phone/qq/wechat");
    }

    /** The signed-in user: the form's userId and token must match; 1002 otherwise. */
    public static JsonObject user(StubServer server, Request r) throws StubServer.ApiException {
        JsonObject user = byId(server, r.form.containsKey("userId") ? Long.parseLong(r.form.get("userId")) : 0);
        if (user == null || !user.has("token") || !user.get("token").getAsString().equals(r.form.get("token"))) {
            throw new StubServer.ApiException(1002, "登录已失效，请重新登录");
        }
        return user;
    }

    public static JsonObject byId(StubServer server, long userId) {
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().getAsJsonObject("userVo").get("userId").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static void checkCode(StubServer server, Request r, boolean use) throws StubServer.ApiException {
        JsonObject codes = server.data.getAsJsonObject("smsCodes");
        String phone = r.require("phone");
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(r.require("code"))) {
            throw new StubServer.ApiException(1003, "验证码错误");
        }
        if (use) {
            codes.remove(phone);
        }
    }

    public static JsonObject loginResponse(JsonObject user) {
        JsonObject response = new JsonObject();
        response.add("userVo", user.get("userVo"));
        JsonObject token = new JsonObject();
        token.addProperty("token", user.get("token").getAsString());
        response.add("userTokenVo", token);
        JsonObject switches = new JsonObject();
        switches.addProperty("hasVipEntrance", true);
        response.add("switchVo", switches);
        return response;
    }

    /** WeChat's OAuth: the code stands for a WeChat account of its own (unionid "wx_" + code). */
    public static JsonObject weChat(StubServer server, String path, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        JsonObject tokens = server.data.getAsJsonObject("wechatTokens");
        if (path.equals("/sns/oauth2/access_token")) {
            boolean known = false;
            for (Map.Entry<String, JsonElement> app : server.data.getAsJsonObject("apps").entrySet()) {
                JsonObject config = app.getValue().getAsJsonObject().getAsJsonObject("configVo");
                known |= config.get("wechatAppId").getAsString().equals(query.get("appid"))
                        && config.get("wechatAppSecret").getAsString().equals(query.get("secret"));
            }
            if (!known || query.get("code") == null) {
                answer.addProperty("errcode", 40029);
                answer.addProperty("errmsg", "invalid code");
                return answer;
            }
            // Any code is accepted once the app id and secret match a configured app, whereas
            // WeChat accepts only a code from a real authorization, and only once.
            String accessToken = UUID.randomUUID().toString();
            answer.addProperty("access_token", accessToken);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("refresh_token", UUID.randomUUID().toString());
            answer.addProperty("openid", "o" + md5(query.get("code")));
            answer.addProperty("scope", "snsapi_userinfo");
            answer.addProperty("unionid", "wx_" + query.get("code"));
            tokens.add(accessToken, answer.deepCopy());
        } else if (tokens.has(query.get("access_token"))) {
            JsonObject token = tokens.getAsJsonObject(query.get("access_token"));
            answer.add("openid", token.get("openid"));
            answer.add("unionid", token.get("unionid"));
            answer.addProperty("nickname", "微信用户");
            answer.addProperty("sex", 0);
        } else {
            answer.addProperty("errcode", 40014);
            answer.addProperty("errmsg", "invalid access_token");
        }
        return answer;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
