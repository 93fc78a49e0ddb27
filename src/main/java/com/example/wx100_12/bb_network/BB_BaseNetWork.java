/*
 * Builds one shared Retrofit client for the video API, with RxJava 2 call adapters and Gson
 * parsing. An OkHttp interceptor reads every response body as text, passes it through
 * NetWorkStringUtil.responseString and hands the result on as a new body, so Gson only sees the
 * converted text. getInstance lazily creates the single instance, and createService makes API
 * proxies from it.
 */
package com.example.wx100_12.bb_network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.config.ApiConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 视频接口的 Retrofit（RxJava 2）：返回内容先解码再交给 Gson
 */
public class BB_BaseNetWork {
    /**
     * Seconds, applied separately to connect, read and write.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public static BB_BaseNetWork instance;
    public Retrofit retrofit;

    public BB_BaseNetWork() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        ResponseBody body = response.body();
                        // string() reads the whole body and closes it, so the original body cannot
                        // be passed on and a new one must be built.
                        String content = NetWorkStringUtil.responseString(body.string());
                        // The original content type is kept so the Gson converter still receives
                        // the same media type.
                        return response.newBuilder().body(ResponseBody.create(body.contentType(), content)).build();
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each create a
     * client.
     */
    public static synchronized BB_BaseNetWork getInstance() {
        if (instance == null) {
            instance = new BB_BaseNetWork();
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        // Every service created here shares the same OkHttp client, interceptor and base URL.
        return retrofit.create(service);
    }
}
