package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Topics: the list, newest first and PAGE_SIZE a page, each with its author's userVo; and posting one.
 */
public class Topics {
    static final int PAGE_SIZE = 20;

    public static void install(final StubServer server) {
        server.load("topics.json");
        server.on("/api/topic/list", r -> {
            Accounts.user(server, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject().deepCopy();
                JsonObject author = Accounts.byId(server, topic.get("userId").getAsLong());
                if (author != null) {
                    topic.add("userVo", author.get("userVo"));
                    list.add(topic);
                }
            }
            JsonArray newestFirst = new JsonArray();
            int skipped = (Integer.parseInt(r.require("page")) - 1) * PAGE_SIZE;
            for (int i = list.size() - 1 - skipped; i >= 0 && newestFirst.size() < PAGE_SIZE; i--) {
                newestFirst.add(list.get(i));
            }
            return newestFirst;
        });
        server.on("/api/topic/add", r -> {
            JsonObject user = Accounts.user(server, r);
            String content = r.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.ApiException(1001, "内容不能为空");
            }
            JsonArray topics = server.data.getAsJsonArray("topics");
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", topics.size() + 1);
            topic.add("userId", user.getAsJsonObject("userVo").get("userId"));
            topic.addProperty("content", content.trim());
            topic.addProperty("createTime", System.currentTimeMillis());
            topics.add(topic);
            return topic;
        });
    }
}
