/*
 * Builds the ApiService once, lazily, and hands the same instance to every caller. The method is
 * synchronized so concurrent first calls build it only once.
 */
package com.valnovan.market.utils;

import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.valnovan.market.constants.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The market's API: Retrofit over Constants.BASE_URL, RxJava 1 calls, Gson replies. The stored
 * token travels as a header on every request.
 */
public class NetEngine {

    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SPUtil.getString("token")).build()))
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
