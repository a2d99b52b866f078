/*
 * Logs in as site 101, user 5001, opens the second tab of MainActivity and checks the account
 * view. It shows the name, the last login time formatted in Asia/Shanghai and the phone; it has
 * rows starting SelectSiteActivity with the login token, PhoneInfoActivity and
 * CleanRecordActivity; and it has a logout row behind an XPopup confirm popup. Cancelling the
 * logout keeps the login; confirming it clears SystemConst's site id and token, finishes the
 * activity and starts LoginActivity.
 */
package com.syrodex.cloud_call.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.clean.CleanRecordActivity;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.phone_info.PhoneInfoActivity;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/**
 * The my-account tab of the main screen, opened by its bottom tab.
 */
public class MyAccountFragmentTest extends Harness {

    /**
     * Set by openAccountTab, which both tests call first.
     */
    private MainActivity main;

    @Test
    public void showsTheUserAndOpensEachRow() throws Exception {
        // The zone change covers only the text checks, and finally restores it even when an
        // assertion fails, so later tests keep the default.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            openAccountTab();
            assertEquals("张三", text(R.id.tv_name));
            assertEquals("2025-05-20 09:00:00", text(R.id.tv_last_login_time));
            assertEquals(PHONE, text(R.id.tv_phone));
        } finally {
            TimeZone.setDefault(zone);
        }

        main.findViewById(R.id.tv_change_site).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectSiteActivity.class.getName(), site.getComponent().getClassName());
        // The site picker gets the token stored at login.
        assertEquals(SystemConst.getDefaultLoginToken(), site.getStringExtra("token"));

        main.findViewById(R.id.tv_phone_info).performClick();
        assertEquals(PhoneInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.tv_clean_record).performClick();
        assertEquals(CleanRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheLoginOnlyWhenConfirmed() throws Exception {
        openAccountTab();

        // logoutPopup clicks logout again on each call, so the cancel and confirm paths run one
        // after the other in the same test.
        logoutPopup().getCancelTextView().performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // 101 is the site id given to login, so the cancel left the stored login alone.
        assertEquals(101, SystemConst.getSiteId());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        logoutPopup().getConfirmTextView().performClick();
        waitFor(main::isFinishing);
        assertEquals(0, SystemConst.getSiteId());
        assertEquals("", SystemConst.getDefaultLoginToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private ConfirmPopupView logoutPopup() {
        main.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cast relies on the ConfirmPopupView being the first child of the dialog's content
        // view.
        ConfirmPopupView popup = (ConfirmPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("是否退出登录", popup.getContentTextView().getText().toString());
        return popup;
    }

    private void openAccountTab() throws Exception {
        grantAll();
        server.setLatestVersion("1.0.0", false, null); // no update dialog over the popups
        main = startMain(login(PHONE, "101", "5001"));
        ((ViewGroup) main.findViewById(R.id.my_tab_layout)).getChildAt(1).performClick();
        // isShown needs every ancestor visible, so the tab page must really be on screen, not
        // merely inflated.
        waitFor(() -> main.findViewById(R.id.tv_logout) != null && main.findViewById(R.id.tv_logout).isShown());
        assertTrue(main.findViewById(R.id.tv_name).isShown());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
