/*
 * Tests the phone step of login. A known phone gets a code from the server and starts
 * LoginVerifyCodeActivity for a result, with the phone as its extra. A blank or unknown phone only
 * shows a toast and starts nothing.
 */
package com.syrodex.cloud_call.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.syrodex.cloud_call.Harness;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class LoginActivityTest extends Harness {

    @Test
    public void aPhoneGetsACodeAndOpensTheCodeScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText(PHONE);
        activity.binding.tvGetCode.performClick();

        // The code request is asynchronous, so the test waits until the code screen has been
        // started for a result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginVerifyCodeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(PHONE, next.intent.getStringExtra("phone"));
        // The server holds a code for the phone, so a code was actually requested.
        assertNotNull(server.lastCode(PHONE));
    }

    @Test
    public void anEmptyOrUnknownPhoneStaysWithAToast() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Input of only spaces counts as empty and gets the empty-input toast.
        activity.binding.etPhone.setText("  ");
        activity.binding.tvGetCode.performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("请输入手机号", latestToast());

        activity.binding.etPhone.setText("13600000000");
        activity.binding.tvGetCode.performClick();
        // latestToast still returns the earlier toast, so the wait is for it to change before the
        // unknown-phone toast is checked.
        waitFor(() -> !"请输入手机号".equals(latestToast()));
        assertEquals("该手机号未开通坐席账号", latestToast());

        // Neither attempt started the code screen, and the login screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }
}
