package com.syrodex.cloud_call.retrofit.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The backend setting: when the system property "cloudcall.backend" names a server (for example
 * the stand-in at http://127.0.0.1:8089), every request goes there with its path and query kept.
 * Without the setting the hosts chosen by BaseUrlManagerInterceptor stand.
 */
public class BackendSettingInterceptor implements Interceptor {

    public static final String SETTING = "cloudcall.backend";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty(SETTING);
        if (backend == null || backend.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
