package com.syrodex.cloud_call.retrofit.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.syrodex.cloud_call.util.SystemConst;

import f.d0;
import f.w;
import f.x;

import java.util.List;

import okhttp3.Response;

public class BaseUrlManagerInterceptor implements x {


    /**
     * Routes by the request's encoded path, and the first matching branch wins. Each rewrite keeps
     * the rest of oldUrl and copies three parts from the target base URL.
     */
    @Override//根据请求路径替换请求的 baseUrl
    public Response intercept(x.a_2 chain) {

        d0 request = chain.S();

        w oldUrl = request.b;
        d0.a_2 builder = new d0.a_2(request);

        LogUtils.i("oldUrl.encodedPath()---------- : " + oldUrl.b());
        if (oldUrl.b().equals("/talents-admin-api/api/v1/admin/user/infos")) {
            w url1 = w.h("https://user-info.example");


            Log.e("aaa", "intercept:------------oldUrl0011---------->" + url1.b);

            w.a_2 newBuilder = oldUrl.f();
            newBuilder.g(url1.b);
            newBuilder.d(url1.e);
            newBuilder.f(url1.f_3);

            w newUrl = newBuilder.a();
            Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.k());
            //重新设置url 并执行网络请求
            builder.g(newUrl);
            return chain.c(builder.a());

        } else {
            Log.e("aaa", "intercept:--------oldUrl.encodedPath()----oldUrl0011---------->" + oldUrl.b());
            // The first two paths must match exactly. The other three match as substrings, so any
            // longer path containing them is also rerouted. The target host depends on
            // SystemConst.isDebug.
            if (oldUrl.b().equals("/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload") ||
                    oldUrl.b().equals("/talents-admin-api/api/v1/admin/call/mobile/record/uploadNew") ||
                    oldUrl.b().contains("/talents-admin-api/api/v1/admin/call/mobile/event") ||
                    oldUrl.b().contains("/talents-admin-api/api/v1/admin/call/record/app/person/list") ||
                    oldUrl.b().contains("/talents-admin-api/api/v1/admin/call/mobile/record/getUploadUrl")
            ) {

                String url = SystemConst.isDebug ? "https://test-api.example" : "https://call-api.example";
                w url1 = w.h(url);
                w.a_2 newBuilder = oldUrl.f();
                newBuilder.g(url1.b);
                newBuilder.d(url1.e);
                newBuilder.f(url1.f_3);
                w newUrl = newBuilder.a();
                Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.k());
                //重新设置url 并执行网络请求
                builder.g(newUrl);
                return chain.c(builder.a());

            } else if (oldUrl.b().equals("/api/jiedianCall/latestApk")) {

                w url1 = w.h("https://apk-api.example");
                w.a_2 newBuilder = oldUrl.f();
                newBuilder.g(url1.b);
                newBuilder.d(url1.e);
                newBuilder.f(url1.f_3);
                w newUrl = newBuilder.a();
                Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.k());
                //重新设置url 并执行网络请求
                builder.g(newUrl);
                return chain.c(builder.a());


            } else if (oldUrl.b().equals("/public/cloud-call/app-version.txt")) {
                w url1 = w.h("https://assets.example");
                w.a_2 newBuilder = oldUrl.f();
                newBuilder.g(url1.b);
                newBuilder.d(url1.e);
                newBuilder.f(url1.f_3);
                w newUrl = newBuilder.a();
                Log.e("aaa", "intercept:------------oldUrl147---------->" + newUrl.k());
                //重新设置url 并执行网络请求
                builder.g(newUrl);
                return chain.c(builder.a());


            } else if (oldUrl.b().equals("/")) {
                w url1 = w.h(SystemConst.UPLOAD_ALIYUN_FILE_URL);
                w.a_2 newBuilder = oldUrl.f();
                newBuilder.g(url1.b);
                newBuilder.d(url1.e);
                newBuilder.f(url1.f_3);
                w newUrl = newBuilder.a();
                Log.e("aaa", "intercept:------------oldUrl147---------->" + newUrl.k());
                //重新设置url 并执行网络请求
                builder.g(newUrl);
                return chain.c(builder.a());

            } else {
                String name = "urlname";
                List<String> list = request.d_4.e(name);
                // A non-empty urlname header gives the base URL the request goes to. With none, or
                // an empty one, the original request proceeds unchanged.
                if (list.size() > 0) {
                    builder.d(name);
                    String url_Type = list.get(0);
                    Log.e("aaa", "intercept:-------urlname------ " + url_Type);
                    if (!TextUtils.isEmpty(url_Type)) {
                        // 根据 urlname 头替换 baseUrl
                        w url1 = w.h(url_Type);
                        w.a_2 newBuilder = oldUrl.f();
                        newBuilder.g(url1.b);
                        newBuilder.d(url1.e);
                        newBuilder.f(url1.f_3);
                        builder.g(newBuilder.a());
                        return chain.c(builder.a());
                    }
                }


                return chain.c(request);
            }
        }


    }
}
