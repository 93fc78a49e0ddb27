/*
 * Builds the shared Retrofit client for the login module's API. getApi creates one NetWorkApi
 * proxy against the base URL on its first call and reuses it afterwards. getRetrofit sets
 * ten-second connect, read and write timeouts, a Gson converter, an RxJava call adapter and a
 * logging interceptor. The interceptor logs each request, reads the whole response body and passes
 * it through NetWorkStringUtil.responseString. It then installs the result as a new body with the
 * original content type, so the Gson converter parses the transformed text rather than the raw
 * reply.
 */
package com.miriria.module_login_register.network;

import app.logging.Logger;
import com.google.gson.Gson;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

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
    public static NetWorkApi tngouApi = null;
    public static final int DEFAULT_TIMEOUT = 10;//默认超时

    /**
     * These factories are created once and shared by every Retrofit instance built here.
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();


    public static NetWorkApi getApi() {
        if (tngouApi == null) {
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    public static Retrofit getRetrofit(String apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // 超时设置
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LogInterceptor());//设置拦截器

        return builder.client(clientBuilder.build())
                .baseUrl(apiUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }


    /**
     * 通过实现Interceptor，自定义一个用来打印信息的拦截器
     */
    public static class LogInterceptor implements Interceptor {
        /**
         * Private constructor, so only code inside NetWork creates the interceptor.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Logger.info("request:" + chain.request().toString());
            Response proceed = chain.proceed(chain.request());
            MediaType contentType = proceed.body().contentType();
            // OkHttp's string() consumes the body, which can be read only once, so the response
            // must be rebuilt with a fresh body; otherwise the converter downstream would receive
            // an exhausted stream.
            String responseString = NetWorkStringUtil.responseString(proceed.body().string());

            if (proceed.body() != null) {
                ResponseBody responseBody = ResponseBody.create(contentType, responseString);
                Response.Builder builder = proceed.newBuilder();
                builder.body(responseBody);
                proceed = builder.build();
            }

            return proceed;
        }
    }
}
