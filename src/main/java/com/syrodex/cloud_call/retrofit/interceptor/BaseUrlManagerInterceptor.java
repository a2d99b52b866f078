/*
 * Sends outgoing OkHttp requests to a different host, chosen by request path, before they are
 * sent. Each rule copies only the scheme, host and port of a target base URL onto the original
 * URL, so the path, query and fragment are kept as they were. Fixed paths are checked first; after
 * that, a urlname request header can name the target. Requests that match neither proceed
 * unchanged.
 */
package com.syrodex.cloud_call.retrofit.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.syrodex.cloud_call.util.SystemConst;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlManagerInterceptor implements Interceptor {


    @Override//根据请求路径替换请求的 baseUrl
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();

        LogUtils.i("oldUrl.encodedPath()---------- : " + oldUrl.encodedPath());
        // Exact match: only this path, with no extra segments, goes to the user-info host.
        if (oldUrl.encodedPath().equals("/talents-admin-api/api/v1/admin/user/infos")) {
            HttpUrl url1 = HttpUrl.get("https://user-info.example");


            Log.e("aaa", "intercept:------------oldUrl0011---------->" + url1.scheme());

            HttpUrl.Builder newBuilder = oldUrl.newBuilder();
            // The port is copied as well, and HttpUrl.port() returns the scheme's default port
            // when none is given, so an explicit port on the original URL is replaced, for example
            // by 443 for https.
            newBuilder.scheme(url1.scheme());
            newBuilder.host(url1.host());
            newBuilder.port(url1.port());

            HttpUrl newUrl = newBuilder.build();
            Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.url());
            //重新设置url 并执行网络请求
            builder.url(newUrl);
            return chain.proceed(builder.build());

        } else {
            Log.e("aaa", "intercept:--------oldUrl.encodedPath()----oldUrl0011---------->" + oldUrl.encodedPath());
            // The first two paths must match exactly; the other three match anywhere inside the
            // path, so longer paths such as .../call/mobile/event/123 are redirected too.
            if (oldUrl.encodedPath().equals("/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload") ||
                    oldUrl.encodedPath().equals("/talents-admin-api/api/v1/admin/call/mobile/record/uploadNew") ||
                    oldUrl.encodedPath().contains("/talents-admin-api/api/v1/admin/call/mobile/event") ||
                    oldUrl.encodedPath().contains("/talents-admin-api/api/v1/admin/call/record/app/person/list") ||
                    oldUrl.encodedPath().contains("/talents-admin-api/api/v1/admin/call/mobile/record/getUploadUrl")
            ) {

                // SystemConst.isDebug is read on every request, so it picks between the test and
                // production call hosts at request time.
                String url = SystemConst.isDebug ? "https://test-api.example" : "https://call-api.example";
                HttpUrl url1 = HttpUrl.get(url);
                HttpUrl.Builder newBuilder = oldUrl.newBuilder();
                newBuilder.scheme(url1.scheme());
                newBuilder.host(url1.host());
                newBuilder.port(url1.port());
                HttpUrl newUrl = newBuilder.build();
                Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.url());
                //重新设置url 并执行网络请求
                builder.url(newUrl);
                return chain.proceed(builder.build());

            } else if (oldUrl.encodedPath().equals("/api/jiedianCall/latestApk")) {

                HttpUrl url1 = HttpUrl.get("https://apk-api.example");
                HttpUrl.Builder newBuilder = oldUrl.newBuilder();
                newBuilder.scheme(url1.scheme());
                newBuilder.host(url1.host());
                newBuilder.port(url1.port());
                HttpUrl newUrl = newBuilder.build();
                Log.e("aaa", "intercept:------------oldUrl0011---------->" + newUrl.url());
                //重新设置url 并执行网络请求
                builder.url(newUrl);
                return chain.proceed(builder.build());


            } else if (oldUrl.encodedPath().equals("/public/cloud-call/app-version.txt")) {
                HttpUrl url1 = HttpUrl.get("https://assets.example");
                HttpUrl.Builder newBuilder = oldUrl.newBuilder();
                newBuilder.scheme(url1.scheme());
                newBuilder.host(url1.host());
                newBuilder.port(url1.port());
                HttpUrl newUrl = newBuilder.build();
                Log.e("aaa", "intercept:------------oldUrl147---------->" + newUrl.url());
                //重新设置url 并执行网络请求
                builder.url(newUrl);
                return chain.proceed(builder.build());


            } else if (oldUrl.encodedPath().equals("/")) {
                HttpUrl url1 = HttpUrl.get(SystemConst.UPLOAD_ALIYUN_FILE_URL);
                HttpUrl.Builder newBuilder = oldUrl.newBuilder();
                newBuilder.scheme(url1.scheme());
                newBuilder.host(url1.host());
                newBuilder.port(url1.port());
                HttpUrl newUrl = newBuilder.build();
                Log.e("aaa", "intercept:------------oldUrl147---------->" + newUrl.url());
                //重新设置url 并执行网络请求
                builder.url(newUrl);
                return chain.proceed(builder.build());

            } else {
                String name = "urlname";
                List<String> list = request.headers().values(name);
                // A non-empty urlname header gives the base URL the request goes to. With none, or
                // an empty one, the original request proceeds unchanged.
                if (list.size() > 0) {
                    builder.removeHeader(name);
                    // When the header is repeated, only its first value is used; the removal above
                    // affects only the rebuilt request, not the original used at the end.
                    String url_Type = list.get(0);
                    Log.e("aaa", "intercept:-------urlname------ " + url_Type);
                    if (!TextUtils.isEmpty(url_Type)) {
                        // 根据 urlname 头替换 baseUrl
                        HttpUrl url1 = HttpUrl.get(url_Type);
                        HttpUrl.Builder newBuilder = oldUrl.newBuilder();
                        newBuilder.scheme(url1.scheme());
                        newBuilder.host(url1.host());
                        newBuilder.port(url1.port());
                        builder.url(newBuilder.build());
                        return chain.proceed(builder.build());
                    }
                }


                // Reached for unmatched paths, for requests with no urlname header, and for an
                // empty header value; the request, headers included, is sent as received.
                return chain.proceed(request);
            }
        }


    }
}
