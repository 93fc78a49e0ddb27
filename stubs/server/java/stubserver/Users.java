package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The signed-in user's calls: recommended users, a user's details, greetings, feedback, account cancellation. */
public class Users {
    public static void install(final StubServer server) {
        server.load("users.json");
        // a page of the other users of the sex asked for (0 all, 1 men, 2 women); a page past the end wraps around
        server.on("/v1/svc/user", r -> {
            JsonElement me = Accounts.user(server, r).getAsJsonObject("userVo").get("userId");
            int sex = Integer.parseInt(r.require("sex"));
            int size = Integer.parseInt(r.require("size"));
            JsonArray others = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("users")) {
                JsonObject userVo = e.getAsJsonObject().getAsJsonObject("userVo");
                if (!userVo.get("userId").equals(me) && (sex == 0 || userVo.get("sex").getAsInt() == sex)) {
                    others.add(userVo);
                }
            }
            JsonArray page = new JsonArray();
            int pages = (others.size() + size - 1) / size;
            for (int i = pages == 0 ? 0 : Integer.parseInt(r.require("page")) % pages * size; i < others.size() && page.size() < size; i++) {
                page.add(others.get(i));
            }
            return page;
        });
        server.on("/api/user/get", r -> {
            JsonObject me = Accounts.user(server, r);
            JsonObject user = Accounts.byId(server, Long.parseLong(r.require("toUserId")));
            if (user == null) {
                throw new StubServer.ApiException(1005, "用户不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("userVo", user.get("userVo"));
            if (user == me) { // 自己的资料带上 token（聊天页开通会员后用它更新登录信息）
                JsonObject token = new JsonObject();
                token.add("token", me.get("token"));
                detail.add("userTokenVo", token);
            }
            return detail;
        });
        server.on("/api/user/greet", r -> {
            JsonObject greeting = new JsonObject();
            greeting.add("userId", Accounts.user(server, r).getAsJsonObject("userVo").get("userId"));
            greeting.addProperty("time", System.currentTimeMillis());
            server.data.getAsJsonArray("greetings").add(greeting);
            return null;
        });
        server.on("/api/v1/svc/feedback/add", r -> {
            JsonObject feedback = new JsonObject();
            feedback.add("userId", Accounts.user(server, r).getAsJsonObject("userVo").get("userId"));
            feedback.addProperty("content", r.require("content"));
            feedback.addProperty("contact", r.get("contact"));
            server.data.getAsJsonArray("feedback").add(feedback);
            return null;
        });
        // account cancellation: the account is deleted
        server.on("/api/user/logout", r -> {
            server.data.getAsJsonArray("users").remove(Accounts.user(server, r));
            return null;
        });
    }
}
