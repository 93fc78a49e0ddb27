/*
 * Provides one shared Retrofit proxy for the shop endpoints. getApi builds it on first use through
 * getRetrofit against the configured base URL, stores it in a static field and returns that same
 * proxy on later calls. getRetrofit sets up an OkHttp client with equal timeouts and the logging
 * interceptor, then adds a Gson converter and an RxJava call adapter so that API methods return
 * Observables of parsed JSON. The interceptor passes every response body through
 * NetWorkStringUtil.responseString and swaps in the result before Gson reads it.
 */
package com.lj.module_shop.network;

import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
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
    /**
     * In seconds, and used for the connect, read and write timeouts alike.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    public static NetWorkApi tngouApi;

    public static NetWorkApi getApi(){
        // The proxy is built only while the field is still null, so the base URL is read once and
        // later calls reuse the cached proxy.
        if(tngouApi == null){
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * Each call creates a new OkHttp client and Retrofit instance, and getApi calls this only
     * once.
     */
    public static Retrofit getRetrofit(String url){
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.addInterceptor(new LogInterceptor());
        return builder.client(okhttpBuilder.build())
                .baseUrl(url)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {
        /**
         * Only NetWork can create the interceptor, because a nested class's private constructor is
         * still reachable from its enclosing class.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Logger.debug("request:" + chain.request().toString());
            // The request is logged first, then proceed runs it and waits for the server's
            // response.
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body stream, so the body cannot be read a second time. The
            // media type is taken from the body before this point, and a new body is built further
            // down from the converted text.
            String content = response.body().string();
            // decode the response body and hand on a replaced body
            content = NetWorkStringUtil.responseString(content);
            if (response.body() != null) {
                // The new body keeps the original media type, so the Gson converter gets the
                // converted text with the same content type.
                ResponseBody responseBody = ResponseBody.create(mediaType,content);
                Response.Builder newBuilder = response.newBuilder();
                newBuilder.body(responseBody);
                return newBuilder.build();
            }
            return response;
        }
    }

}
