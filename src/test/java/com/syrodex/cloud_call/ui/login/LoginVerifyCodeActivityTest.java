/*
 * Tests the code screen. openCodeScreen runs the login screen's phone step and builds
 * LoginVerifyCodeActivity from the intent that step started. It keeps the login activity and that
 * intent in fields so a test can hand the code screen's result back. A correct code starts
 * SelectSiteActivity with the stored token and finishes both screens, and an empty or wrong code
 * stays on screen with a toast. The resend countdown runs on a TestScheduler that replaces
 * RxJava's computation scheduler and is reset after each test.
 */
package com.syrodex.cloud_call.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class LoginVerifyCodeActivityTest extends Harness {

    private LoginActivity login;
    private ShadowActivity.IntentForResult codeScreen;

    @After
    public void resetSchedulers() {
        // Removes the scheduler handler, so later tests use RxJava's normal computation scheduler
        // again.
        RxJavaPlugins.reset();
    }

    @Test
    public void theSentCodeLogsInOpensSitesAndClosesBothLoginScreens() {
        LoginVerifyCodeActivity activity = openCodeScreen();
        assertEquals("验证码已发送至 " + PHONE, activity.binding.tvShowPhone.getText().toString());

        // The server's last code for the phone is the one just sent, so it is the correct one.
        activity.binding.etVerifyCode.setText(server.lastCode(PHONE));
        activity.binding.tvLogin.performClick();

        waitFor(activity::isFinishing);
        Intent sites = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectSiteActivity.class.getName(), sites.getComponent().getClassName());
        assertNotNull(SystemConst.getDefaultLoginToken());
        // The token the login stored through SystemConst is the same one handed to the site
        // screen.
        assertEquals(SystemConst.getDefaultLoginToken(), sites.getStringExtra("token"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Feeds the code screen's result code to the login screen's result handling, which
        // finishes on RESULT_OK.
        shadowOf(login).receiveResult(codeScreen.intent, shadowOf(activity).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void resendCountsDownSixtySecondsThenAsksForANewCode() {
        TestScheduler clock = new TestScheduler();
        // Installed before the screen opens, so the countdown started on opening is scheduled on
        // this virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LoginVerifyCodeActivity activity = openCodeScreen();
        String firstCode = server.lastCode(PHONE);

        // triggerActions runs tasks due at the current virtual time, which is the first tick
        // showing 60s. idle then applies the text update on the main thread.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s后重试", activity.binding.tvGetCode.getText().toString());
        assertFalse(activity.binding.tvGetCode.isEnabled());
        // After 59 virtual seconds the label reads 1s, and one more second ends the countdown and
        // re-enables the button.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1s后重试", activity.binding.tvGetCode.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", activity.binding.tvGetCode.getText().toString());
        assertTrue(activity.binding.tvGetCode.isEnabled());

        activity.binding.tvGetCode.performClick();
        // The resend click requests a new code, and the button turning disabled marks the
        // restarted countdown.
        waitFor(() -> !activity.binding.tvGetCode.isEnabled());
        assertNotEquals(firstCode, server.lastCode(PHONE));
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s后重试", activity.binding.tvGetCode.getText().toString());
    }

    @Test
    public void anEmptyOrWrongCodeStaysWithAToast() {
        LoginVerifyCodeActivity activity = openCodeScreen();
        activity.binding.etVerifyCode.setText(" ");
        activity.binding.tvLogin.performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("请输入验证码", latestToast());

        // Picks whichever six-digit code differs from the one sent, so the code is sure to be
        // wrong.
        activity.binding.etVerifyCode.setText("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        activity.binding.tvLogin.performClick();
        waitFor(() -> !"请输入验证码".equals(latestToast()));
        assertEquals("验证码错误", latestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Asks for a code on the login screen and opens the code screen it starts. */
    private LoginVerifyCodeActivity openCodeScreen() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText(PHONE);
        login.binding.tvGetCode.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        codeScreen = shadowOf(login).getNextStartedActivityForResult();
        // Drops the code screen's intent from the application's list, so later checks see only
        // activities the code screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(LoginVerifyCodeActivity.class, codeScreen.intent).setup().get();
    }
}
