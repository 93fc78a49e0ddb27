/*
 * Uploads one file as a multipart form with OkHttp, adding a type field and the common user
 * parameters, and reports to its listener. onBeforeUpload runs on the calling thread before the
 * request is queued. The network callbacks are posted to the main thread, where onAfterUpload
 * comes before onUploadFail or onUploadSuccess.
 */
package com.yy.editinformation.network;

import android.os.Handler;
import android.os.Looper;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 以表单（multipart）上传文件，带登录用户的 userId、token；回调都在主线程 */
public class OkhttpUploadMultipleFileUtil {
    public interface OnUploadListener {
        void onBeforeUpload();

        void onAfterUpload();

        void onUploadFail(String msg);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onProgress(long currentBytes, long totalBytes, boolean done);
    }

    /**
     * One static client is shared by every instance, so connections and threads are pooled.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, it moves OkHttp's background callbacks onto the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnUploadListener listener;

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    /**
     * @param type 1001 图片，1002 语音
     */
    public void upload(String url, final File file, int type) {
        // The file goes under the field "file" with its own name as octet-stream, beside "type" as
        // text.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // Each userInfo entry is added as one more form field.
        for (Map.Entry<String, String> e : CommonParams.userInfo().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        listener.onBeforeUpload();
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAfterUpload();
                        listener.onUploadFail("上传失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's thread. Any HTTP status reaches
                // onUploadSuccess, so the caller checks result.getCode(), which is 1000 on
                // success.
                final FileUploadNetWordResult result = JsonUtil.fromJson(response.body().string(), FileUploadNetWordResult.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is reported once, already complete, with the file length as
                        // both counts; no partial progress is sent.
                        listener.onProgress(file.length(), file.length(), true);
                        listener.onAfterUpload();
                        listener.onUploadSuccess(result);
                    }
                });
            }
        });
    }
}
