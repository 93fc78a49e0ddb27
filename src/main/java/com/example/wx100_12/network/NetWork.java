/*
 * Builds the Retrofit client that implements NetWorkApi, using OkHttp with 10-second timeouts,
 * Gson for body conversion and an RxJava call adapter. getApi creates the client once and caches
 * it. LogInterceptor logs each request, passes every response body through
 * NetWorkStringUtil.responseString, and puts the result back as the body, so the Gson converter
 * parses the processed text rather than the raw bytes.
 */
package com.example.wx100_12.network;

import app.logging.Logger;
import com.google.gson.Gson;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * Null until the first getApi call, which fills it.
     */
    public static NetWorkApi tngouApi;

    public static NetWorkApi getApi() {
        if (tngouApi == null) {
            // The base URL comes from ApiConfig.baseUrl by way of NetWorkApi.Api.BASE_API.
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * Every call builds a new OkHttpClient and Retrofit; only getApi keeps one around.
     */
    public static Retrofit getRetrofit(String baseApi) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //time
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Added as an application interceptor, so it sees the final response after any redirects.
        httpClient.addInterceptor(new LogInterceptor());
        return builder
                .client(httpClient.build())
                .baseUrl(baseApi)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }



    public static class LogInterceptor implements Interceptor {
        /**
         * The private constructor means only NetWork itself creates instances.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Logger.info("request:" + request.toString());
            Response response = chain.proceed(request);
            // The content type is taken before the body is read, so the replacement body keeps the
            // same media type.
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body at once, and a response body can be read only once.
            String content = NetWorkStringUtil.responseString(response.body().string());
            Logger.debug("response:" + content);
            // the body was consumed above, so hand on a copy holding the processed text
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                return response.newBuilder().body(body).build();
            }
            return response;
        }
    }

}
