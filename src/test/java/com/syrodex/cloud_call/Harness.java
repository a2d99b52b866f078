package com.syrodex.cloud_call;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.retrofit.interceptor.BackendSettingInterceptor;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.SystemConst;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.CloudCallServer;

/**
 * Base of the app's tests: a fresh backend stand-in per test, with the app's backend setting
 * pointed at it, and helpers to wait for the app's asynchronous work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    public static final String PHONE = "13800000000";
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_PHONE_STATE};

    protected CloudCallServer server;

    @Before
    public void startBackend() throws Exception {
        server = CloudCallServer.start(0);
        System.setProperty(BackendSettingInterceptor.SETTING, server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendSettingInterceptor.SETTING);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The text of the latest toast. The app's toasts (utilcode's ToastUtils) carry it in their
     * own view, which ShadowToast.getTextOfLatestToast() does not read.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens the main screen for the user as the app does (MainActivity.show) and returns it.
     */
    public static MainActivity startMain(UserInfoBean user) {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.show(app, user);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * Logs the phone into the site as a user would, straight against the stand-in, and stores the
     * login as the app does. Returns the site's user.
     */
    public UserInfoBean login(String phone, String siteId, String userId) throws Exception {
        post("/talents-cloud-api/api/v1/site/send-admin-login-code", "{\"phone\":\"" + phone + "\"}");
        String token = post("/talents-cloud-api/api/v1/site/admin-phone-token",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}").get("token").getAsString();
        JsonObject user = post("/talents-cloud-api/api/v1/site/admin-login-token",
                "{\"token\":\"" + token + "\",\"site_id\":" + siteId + ",\"user_id\":\"" + userId + "\"}");
        SystemConst.setDefaultLoginToken(token);
        SystemConst.setSiteId(Integer.parseInt(siteId));
        SystemConst.setUserId(userId);
        return new Gson().fromJson(user, UserInfoBean.class);
    }

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }
}
