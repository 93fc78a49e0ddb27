/*
 * Unlike the Tencent SDK, which reports a failed login through onError, a login here fails only on
 * an empty identifier: when the server is down or refuses the userSig (answering 403), the poll
 * thread retries each second and the login callback is never called.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM client's entry point (TIMManager): called members only. Conversations and
 * messages are kept by the stub server (setting {@code im.server.url}, else {@code api.base.url}), over HTTP.
 * While signed in, a thread long-polls it, keeps the conversation list and hands new messages to the listeners
 * on the main thread; login succeeds once the first poll has answered.
 */
public class TIMManager {
    public static final String SERVER = System.getProperty("im.server.url", System.getProperty("api.base.url", "http://127.0.0.1:8080"));
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    private String userSig;
    private long version = -1;
    private int session;
    private Thread poller;
    private HttpURLConnection polling;
    private TIMCallBack pendingLogin;
    private List<TIMConversation> conversations = new ArrayList<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "identifier is empty");
            return;
        }
        synchronized (this) {
            this.loginUser = identifier;
            this.userSig = userSig;
            version = -1;
            session++;
            conversations = new ArrayList<>();
            pendingLogin = callBack;
            if (polling != null) {
                polling.disconnect(); // the previous user's poll
            }
            if (poller == null) {
                poller = new Thread(this::poll, "TIMManager");
                poller.setDaemon(true);
                poller.start();
            }
        }
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = null;
            userSig = null;
            session++;
            conversations = new ArrayList<>();
        }
        callBack.onSuccess();
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        for (TIMConversation conversation : getConversationList()) {
            if (conversation.getPeer().equals(peer)) {
                return conversation;
            }
        }
        return new TIMConversation(peer, null, 0);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** A page of a conversation's messages older than {@code before}, newest first; the server marks it read. */
    synchronized void getMessages(String peer, int count, TIMMessage before, TIMValueCallBack<List<TIMMessage>> callBack) {
        String user = loginUser;
        String sig = userSig;
        new Thread(() -> {
            try {
                JsonObject page = call(user, sig, -1, "/im/messages", "peer", peer, "count", String.valueOf(count),
                        "before", before == null ? "" : before.getMsgId());
                List<TIMMessage> messages = messages(page.getAsJsonArray("messages"), user);
                post(() -> callBack.onSuccess(messages));
            } catch (IOException | RuntimeException e) {
                post(() -> callBack.onError(6002, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private void poll() {
        while (true) {
            String user;
            String sig;
            long after;
            int current;
            synchronized (this) {
                if (loginUser == null) {
                    poller = null;
                    return;
                }
                user = loginUser;
                sig = userSig;
                after = version;
                current = session;
            }
            try {
                JsonObject sync = call(user, sig, current, "/im/sync", "after", String.valueOf(after));
                List<TIMMessage> received = messages(sync.getAsJsonArray("messages"), user);
                List<TIMConversation> list = new ArrayList<>();
                for (JsonElement e : sync.getAsJsonArray("conversations")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(new TIMConversation(c.get("peer").getAsString(), new TIMMessage(c.getAsJsonObject("lastMsg"), user),
                            c.get("unread").getAsLong()));
                }
                synchronized (this) {
                    if (current != session) {
                        continue; // signed in again meanwhile
                    }
                    version = sync.get("version").getAsLong();
                    conversations = list;
                    if (after == -1) {
                        post(pendingLogin::onSuccess);
                    }
                }
                if (!received.isEmpty()) {
                    // Every listener gets each batch and its boolean answer is ignored, whereas in
                    // the Tencent SDK a listener that returns true keeps the messages from the
                    // listeners after it.
                    post(() -> listeners.forEach(listener -> listener.onNewMessages(received)));
                }
            } catch (IOException | RuntimeException e) {
                synchronized (this) {
                    if (current != session) {
                        continue; // cut off by a new login
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }
    }

    private static List<TIMMessage> messages(JsonArray array, String user) {
        List<TIMMessage> messages = new ArrayList<>();
        for (JsonElement e : array) {
            messages.add(new TIMMessage(e.getAsJsonObject(), user));
        }
        return messages;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private JsonObject call(String user, String sig, int session, String path, String... params) throws IOException {
        StringBuilder url = new StringBuilder(SERVER).append(path).append("?identifier=").append(URLEncoder.encode(String.valueOf(user), "UTF-8"))
                .append("&userSig=").append(URLEncoder.encode(String.valueOf(sig), "UTF-8"));
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setReadTimeout(30000);
        if (session >= 0) {
            synchronized (this) {
                if (session != this.session) {
                    throw new IOException("signed in again");
                }
                polling = connection;
            }
        }
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
