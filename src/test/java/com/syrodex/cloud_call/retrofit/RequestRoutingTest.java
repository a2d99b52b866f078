/*
 * Pins down the request plumbing: the host rewriting in BaseUrlManagerInterceptor, how a failure
 * reaches a callback, and how CustomGsonConverterFactory maps replies into ResponModel. In the
 * routing test, a recording interceptor placed after the rewriter stores the rewritten URL and
 * answers each call itself with an empty 200, so no request leaves the process. The failure test
 * checks that a failure's message reaches the user as a toast. The converter test feeds JSON and
 * XML bodies through the real converter and checks the error codes, messages and success flag it
 * produces.
 */
package com.syrodex.cloud_call.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.bean.AppUpgradeBean;
import com.syrodex.cloud_call.bean.UploadCallInfoBean;
import com.syrodex.cloud_call.retrofit.converter.CustomGsonConverterFactory;
import com.syrodex.cloud_call.retrofit.interceptor.BaseUrlManagerInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * What every request rests on: the host its path belongs to, and how its reply is read.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestRoutingTest {

    @Test
    public void eachPathGoesToItsHost() throws Exception {
        List<String> sent = new ArrayList<>();
        // Interceptors run in the order they are added, so this one sees each request as the
        // rewriter left it. It never calls proceed, so no network is used.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseUrlManagerInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request().url().toString());
                    // An empty body is enough, since only the recorded URL is checked.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("", null)).build();
                }).build();
        // The pageIndex query on the first path shows that query strings survive the rewrite.
        String[] paths = {"/talents-admin-api/api/v1/admin/call/record/app/person/list?pageIndex=2",
                "/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload",
                "/api/jiedianCall/latestApk", "/public/cloud-call/app-version.txt", "/",
                "/talents-admin-api/api/v1/admin/user/infos", "/talents-cloud-api/api/v1/site/get-admins"};
        for (String path : paths) {
            // Every call starts on the same host, so any difference in the recorded URLs comes
            // from path-based routing.
            client.newCall(new Request.Builder().url("https://api.example" + path).build()).execute().close();
        }
        // an unlisted path goes to the base URL its urlname header names
        client.newCall(new Request.Builder().url("https://api.example/api/other?x=1")
                .header("urlname", "http://named.example:8080").build()).execute().close();

        // Call-record paths, the APK path, the version text, the root path and the user-info path
        // each move to their own host, and the path itself is kept.
        assertEquals("https://call-api.example/talents-admin-api/api/v1/admin/call/record/app/person/list?pageIndex=2", sent.get(0));
        assertEquals("https://call-api.example/talents-admin-api/api/v1/admin/call/mobile/record/compressUpload", sent.get(1));
        assertEquals("https://apk-api.example/api/jiedianCall/latestApk", sent.get(2));
        assertEquals("https://assets.example/public/cloud-call/app-version.txt", sent.get(3));
        assertEquals("https://upload.example/", sent.get(4));
        assertEquals("https://user-info.example/talents-admin-api/api/v1/admin/user/infos", sent.get(5));
        // A path outside the routing table keeps the request's own host when no urlname header is
        // present.
        assertEquals("https://api.example/talents-cloud-api/api/v1/site/get-admins", sent.get(6));
        // With the header, the scheme, host and port all come from its value, while the path and
        // query are kept.
        assertEquals("http://named.example:8080/api/other?x=1", sent.get(7));
    }

    @Test
    public void aFailureReachesOnFailureWithItsMessage() {
        // onFailure is not overridden, so the base OnCallback handling must raise the toast with
        // the message.
        CloudCallResponse.failure("网络不给力").handler(new RequestCallBack.OnCallback<Object>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void onSuccess(Object data) {
            }
        });
        // Idling runs whatever the handling queued on the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不给力", Harness.latestToast());
    }

    @Test
    public void repliesAreReadIntoResponModel() throws Exception {
        // A 202500 code is mapped by its data: "intention" gives 2025002 and "photo" gives
        // 2025001, and the message is kept as sent.
        ResponModel<?> incomplete = read(new TypeToken<ResponModel<AppUpgradeBean>>() {}.getType(),
                "{\"code\":\"202500\",\"message\":\"请完善信息\",\"data\":\"intention\"}", "application/json");
        assertEquals("2025002", incomplete.getErrorCode());
        assertEquals("请完善信息", incomplete.getErrorMsg());
        assertEquals("2025001", read(ResponModel.class, "{\"code\":\"202500\",\"message\":\"m\",\"data\":\"photo\"}",
                "application/json").getErrorCode());

        // A reply with no code at all is read as error code 500.
        ResponModel<?> noCode = read(ResponModel.class, "{\"message\":\"m\"}", "application/json");
        assertEquals("500", noCode.getErrorCode());

        // With media type application/xml, a PostResponse body that is not JSON is still read as a
        // successful reply.
        ResponModel<?> uploaded = read(new TypeToken<ResponModel<UploadCallInfoBean>>() {}.getType(),
                "<?xml version=\"1.0\"?><PostResponse><Location>https://b.oss.aliyuncs.com/k</Location></PostResponse>",
                "application/xml");
        assertTrue(uploaded.isSuccess());
    }

    /**
     * Builds the real converter for the given type and passes one body through it. The Retrofit
     * argument is null, so the factory must not depend on it.
     */
    private static ResponModel<?> read(Type type, String body, String mediaType) throws Exception {
        Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        // bytes, so that the media type stays exactly as the server sent it (no charset added)
        return (ResponModel<?>) converter.convert(ResponseBody.create(body.getBytes("UTF-8"), MediaType.get(mediaType)));
    }
}
