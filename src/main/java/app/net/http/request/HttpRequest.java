/*
 * Runs each GET on its own new thread with one shared OkHttpClient. The body text goes to the
 * given Handler as message what, under "result" in the message's data.
 */
package app.net.http.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET 请求：在后台线程执行，结果以 what 和 data 里的 "result" 交给 handler。
 */
public class HttpRequest {
    public static final OkHttpClient client = new OkHttpClient();

    public static void get(final Handler handler, final String url, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                // try-with-resources closes the response, and reading the body inside it means an
                // IOException there also yields "{}".
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    result = response.body().string();
                } catch (IOException e) {
                    result = "{}";
                }
                // obtainMessage binds the message to handler, so it is delivered on that handler's
                // thread, not the worker.
                Message msg = handler.obtainMessage(what);
                Bundle data = new Bundle();
                data.putString("result", result);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }).start();
    }
}
