package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat: messages (a non-VIP user may send freeMessages), reports, VIP tips, uploads (served under /files/), and
 * the IM service the IM client stand-in reads (plain JSON under /im/): a page of a conversation, a long poll.
 */
public class Chat {
    public static final int NEED_VIP = 12001;

    public static void install(final StubServer server) {
        server.load("chat.json");
        server.on("/api/chat/message/send", r -> {
            JsonObject me = Accounts.user(server, r).getAsJsonObject("userVo");
            if (Accounts.byId(server, Long.parseLong(r.require("toUserId"))) == null) {
                throw new StubServer.ApiException(1005, "用户不存在");
            }
            int sent = 0;
            for (JsonElement m : server.data.getAsJsonArray("imMessages")) {
                sent += m.getAsJsonObject().get("from").equals(me.get("imId")) ? 1 : 0;
            }
            if (!(me.has("vip") && me.get("vip").getAsInt() == 1) && sent >= server.data.get("freeMessages").getAsInt()) {
                throw new StubServer.ApiException(NEED_VIP, "开通会员才能继续聊天");
            }
            return send(server, me.get("userId").getAsLong(), Long.parseLong(r.require("toUserId")),
                    Integer.parseInt(r.require("contentType")), r.require("content"));
        });
        // tip messageType: 1 VIP offer shown, 2 VIP ordered
        server.on("/api/chat/report", r -> store(server, r, "reports", "toUserId", "reason"));
        server.on("/api/chat/tip", r -> store(server, r, "chatTips", "messageType", "chatUserId", "msgId"));
        server.http.createContext("/api/file/upload", exchange -> {
            JsonObject answer = new JsonObject();
            try {
                answer.addProperty("data", upload(server, exchange));
                answer.addProperty("code", StubServer.OK);
            } catch (StubServer.ApiException e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.http.createContext("/files/", exchange -> {
            JsonElement file;
            synchronized (server) {
                file = server.data.getAsJsonObject("uploads").get(exchange.getRequestURI().getPath().substring(7));
            }
            StubServer.send(exchange, file == null ? 404 : 200, "application/octet-stream",
                    file == null ? new byte[0] : Base64.getDecoder().decode(file.getAsString()));
        });
        server.http.createContext("/im/", exchange -> {
            try {
                JsonObject answer = im(server, exchange.getRequestURI().getPath(), StubServer.parseForm(exchange.getRequestURI().getRawQuery()));
                StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } catch (StubServer.ApiException | InterruptedException e) {
                StubServer.send(exchange, 403, "text/plain", new byte[0]);
            }
        });
    }

    public static Object store(StubServer server, Request r, String list, String... required) throws StubServer.ApiException {
        JsonObject item = r.req.deepCopy();
        item.add("userId", Accounts.user(server, r).getAsJsonObject("userVo").get("userId"));
        for (String key : required) {
            item.addProperty(key, Long.parseLong(r.require(key)));
        }
        server.data.getAsJsonArray(list).add(item);
        return null;
    }

    /** Stores a message as the IM service delivers it: the app's MyMessage JSON. */
    public static JsonObject send(StubServer server, long fromId, long toId, int contentType, String content) {
        synchronized (server) {
            JsonObject from = Accounts.byId(server, fromId).getAsJsonObject("userVo");
            JsonObject to = Accounts.byId(server, toId).getAsJsonObject("userVo");
            JsonObject myMessage = new JsonObject();
            myMessage.add("chatUser", from);
            myMessage.add("toUser", to);
            myMessage.addProperty("messageType", 1);
            myMessage.addProperty("contentType", contentType);
            myMessage.addProperty("content", content);
            JsonObject message = new JsonObject();
            message.addProperty("seq", changed(server));
            message.add("from", from.get("imId"));
            message.add("to", to.get("imId"));
            message.addProperty("time", System.currentTimeMillis() / 1000);
            message.addProperty("data", myMessage.toString());
            server.data.getAsJsonArray("imMessages").add(message);
            JsonObject answer = new JsonObject();
            answer.add("msgId", message.get("seq"));
            return answer;
        }
    }

    /** The IM data changed: a new version, and the long polls answer. */
    public static long changed(StubServer server) {
        synchronized (server) {
            long version = server.data.get("imVersion").getAsLong() + 1;
            server.data.addProperty("imVersion", version);
            server.notifyAll();
            return version;
        }
    }

    public static JsonObject im(StubServer server, String path, Map<String, String> q) throws StubServer.ApiException, InterruptedException {
        synchronized (server) {
            String me = q.get("identifier");
            boolean known = false;
            for (JsonElement e : server.data.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                known |= user.getAsJsonObject("userVo").get("imId").getAsString().equals(me) && user.has("token")
                        && user.get("token").getAsString().equals(q.get("userSig"));
            }
            if (!known) {
                throw new StubServer.ApiException(1002, "userSig invalid");
            }
            // poll: answers once the version differs from `after` (-1 or stale: at once, without messages), or in 10 s
            long after = path.equals("/im/sync") ? Long.parseLong(q.get("after")) : 0;
            for (long end = System.currentTimeMillis() + 10000; path.equals("/im/sync")
                    && server.data.get("imVersion").getAsLong() == after && System.currentTimeMillis() < end; ) {
                server.wait(500);
            }
            long version = server.data.get("imVersion").getAsLong();
            JsonObject read = server.data.getAsJsonObject("imRead");
            JsonArray page = new JsonArray();
            Map<String, JsonObject> conversations = new LinkedHashMap<>();
            long newest = 0;
            JsonArray messages = server.data.getAsJsonArray("imMessages");
            for (int i = messages.size() - 1; i >= 0; i--) { // newest first
                JsonObject m = messages.get(i).getAsJsonObject();
                long seq = m.get("seq").getAsLong();
                String from = m.get("from").getAsString();
                String peer = from.equals(me) ? m.get("to").getAsString() : m.get("to").getAsString().equals(me) ? from : null;
                if (peer == null) {
                    continue;
                }
                if (path.equals("/im/messages")) { // count messages older than `before` (empty: the newest)
                    newest = peer.equals(q.get("peer")) ? Math.max(newest, seq) : newest;
                    if (peer.equals(q.get("peer")) && (q.get("before").isEmpty() || seq < Long.parseLong(q.get("before")))
                            && page.size() < Integer.parseInt(q.get("count"))) {
                        page.add(m);
                    }
                    continue;
                }
                if (seq > after && after >= 0 && after < version) {
                    page.add(m);
                }
                JsonObject c = conversations.get(peer);
                if (c == null) {
                    conversations.put(peer, c = new JsonObject());
                    c.addProperty("peer", peer);
                    c.add("lastMsg", m);
                    c.addProperty("unread", 0);
                }
                if (!from.equals(me) && (!read.has(me + "|" + peer) || seq > read.get(me + "|" + peer).getAsLong())) {
                    c.addProperty("unread", c.get("unread").getAsInt() + 1);
                }
            }
            JsonObject answer = new JsonObject();
            if (path.equals("/im/messages")) { // reading marks the conversation read
                // Unlike Tencent IM, where a client marks a conversation read with a separate
                // call, any page fetch moves the read mark to the peer's newest message, even when
                // the page holds only older ones, and a changed mark bumps the version so the
                // polls refresh the unread counts.
                if (!read.has(me + "|" + q.get("peer")) || read.get(me + "|" + q.get("peer")).getAsLong() < newest) {
                    read.addProperty(me + "|" + q.get("peer"), newest);
                    changed(server);
                }
                answer.add("messages", page);
                return answer;
            }
            JsonArray list = new JsonArray();
            conversations.values().forEach(list::add);
            JsonArray oldestFirst = new JsonArray();
            for (int i = page.size() - 1; i >= 0; i--) {
                oldestFirst.add(page.get(i));
            }
            answer.addProperty("version", version);
            answer.add("messages", oldestFirst);
            answer.add("conversations", list);
            return answer;
        }
    }

    /** A multipart form (userId, token, type 1001 image / 1002 voice, file): stores the file, answers its URL. */
    public static String upload(StubServer server, HttpExchange exchange) throws IOException, StubServer.ApiException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                fields.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        synchronized (server) {
            Accounts.user(server, new Request(server, fields));
            String kind = String.valueOf(fields.get("type"));
            if (!fields.containsKey("file") || !kind.matches("100[12]")) {
                throw new StubServer.ApiException(1001, "缺少文件或类型");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + (kind.equals("1001") ? ".jpg" : ".amr");
            server.data.getAsJsonObject("uploads").addProperty(name,
                    Base64.getEncoder().encodeToString(fields.get("file").getBytes(StandardCharsets.ISO_8859_1)));
            StubServer.log("/api/file/upload " + kind + " -> " + name);
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name;
        }
    }
}
