/*
 * Lazily creates a single shared instance that owns one OkHttpClient and one Retrofit-generated
 * RetrofitApiService. Constructing the instance runs the instance initializer, which builds the
 * client and then the Retrofit object over it. The client uses 25-second timeouts, full body
 * logging, several interceptors and ProgressManager hooks. Callers use getApiService() and share
 * that one service.
 */
package com.syrodex.cloud_call.retrofit;

import com.syrodex.cloud_call.retrofit.converter.CustomGsonConverterFactory;
import com.syrodex.cloud_call.retrofit.interceptor.BackendSettingInterceptor;
import com.syrodex.cloud_call.retrofit.interceptor.BaseUrlManagerInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private RetrofitApiService retrofitApiService;
    private static volatile RetrofitManager retrofitManager;

    {
        // Order matters: initRetrofit passes okHttpClient to client(), and Retrofit rejects a null
        // client.
        initOkHttpClient();
        initRetrofit();
    }

    private void initOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 25 second timeouts
        builder.connectTimeout(25L, TimeUnit.SECONDS);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so logging sees each request
        // before the later interceptors change it.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new BaseUrlManagerInterceptor());
        builder.addInterceptor(new BackendSettingInterceptor());
        builder.addInterceptor(a.i.a.a.a_2.a_5);
        // Lazily create the shared instance whose value is added to the builder
        ProgressManager.getInstance().with(builder);
        // This must come after every builder call, including ProgressManager's; later changes to
        // the builder would not reach this client.
        okHttpClient = builder.build();
    }

    private void initRetrofit() {
        // Retrofit requires the base URL to end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        //使用 Retrofit 去通过反射创造一个你的 API 的实现。
        retrofitApiService = retrofit.create(RetrofitApiService.class);
    }

    /**
     * Private so instances are created only through getRetrofitManager().
     */
    private RetrofitManager() {
    }

    /**
     * Performs an unlocked null check, then defers to getRetrofitManager for creation.
     */
    public static RetrofitApiService getApiService() {
        if (retrofitManager == null) {
            retrofitManager = getRetrofitManager();
        }
        return retrofitManager.retrofitApiService;
    }

    public static RetrofitManager getRetrofitManager() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one. The volatile
        // field makes a published instance appear fully constructed to other threads.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }
}
