/*
 * Drives MainActivity under Robolectric after a login, and checks the tab bar, the started
 * DaemonService, the version-update dialog, the ROM-dependent recording prompt and the call handed
 * over through onNewIntent. Work in the activity finishes asynchronously, so tests poll with
 * waitFor before asserting. Dialogs are found by scanning ShadowDialog's shown list, either for a
 * confirm button or for a piece of text. RomUtils' cached ROM is dropped before the Xiaomi test
 * and after every test, so a brand set through ShadowBuild is read afresh and never carries over
 * into the next test.
 */
package com.syrodex.cloud_call.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.service.DaemonService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Harness {

    @Test
    public void showsBothTabsTheUserAndStartsTheService() throws Exception {
        grantAll();
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        // The record fragment's views exist only some time after the activity starts, so the name
        // view is polled for before any view is read.
        waitFor(() -> activity.findViewById(R.id.tv_call_record_name) != null);

        ViewGroup tabs = activity.findViewById(R.id.my_tab_layout);
        assertEquals(2, tabs.getChildCount());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_call_record_name)).getText().toString());
        // getNextStartedService hands back the started service intents in order, so the first one
        // must be DaemonService carrying the logged-in user under "userInfo".
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DaemonService.class.getName(), service.getComponent().getClassName());
        assertNotNull(service.getParcelableExtra("userInfo"));

        // Clicking tab 1 and then tab 0 shows the pager following the tabs in both directions, not
        // just away from its start page.
        tabs.getChildAt(1).performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        // The seed publishes 1.0.1, newer than the installed 1.0.0: the update dialog comes up.
        waitFor(() -> updateDialog() != null);
        // A visible cancel button is what makes this update optional, in contrast to the forced
        // case below.
        assertEquals(View.VISIBLE, updateDialog().findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        grantAll();
        // The true argument marks 1.1.0 as a forced update, which hides both the cancel button and
        // the close icon.
        server.setLatestVersion("1.1.0", true, null);
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();

        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        // Back, a tap outside the card and the confirm button are tried in turn; none of them may
        // close the dialog or finish the activity.
        dialog.onBackPressed();
        ((View) dialog.findViewById(R.id.btn_confirm).getParent().getParent()).performClick(); // outside the card
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noUpdateDialogForTheInstalledVersion() throws Exception {
        server.setLatestVersion("1.0.0", false, null);
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        // Waiting for a SUCCESS version response first means the null upgrade value below reflects
        // a processed answer, not one still in flight.
        waitFor(() -> activity.mViewModel.appVersionTextLiveData().getValue() != null
                && activity.mViewModel.appVersionTextLiveData().getValue().state == CloudCallResponse.SUCCESS);

        assertNull(activity.mViewModel.appUpgradeLiveData().getValue());
        assertNull(updateDialog());
    }

    @Test
    public void asksToTurnOnCallRecordingWhereTheRomSwitchIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.setLatestVersion("1.0.0", false, null);
        // A Xiaomi brand and manufacturer, with the cache cleared, make the app read its recording
        // switch from the System setting "button_auto_record_call".
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("Xiaomi");
        forgetRom();
        UserInfoBean user = login(PHONE, "101", "5001");

        // With the switch at 0 the prompt appears, and confirming it opens the phone's call
        // settings.
        Settings.System.putInt(app.getContentResolver(), "button_auto_record_call", 0);
        startMain(user);
        Dialog prompt = shownDialogWith("请打开手机通话自动录音功能");
        assertNotNull(prompt);
        clickText(prompt.getWindow().getDecorView(), "确定");
        assertEquals(TelecomManager.ACTION_SHOW_CALL_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        Settings.System.putInt(app.getContentResolver(), "button_auto_record_call", 1);
        // shownDialogWith skips dialogs that are no longer showing, so the first run's prompt
        // cannot satisfy this null check.
        startMain(user);
        assertNull(shownDialogWith("请打开手机通话自动录音功能"));
    }

    @Test
    public void dialsTheCallTheServiceHandsOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        // The extra keys, including the spelling "cloundCallPhone", must match what MainActivity
        // reads.
        Intent fromService = new Intent(app, MainActivity.class).putExtra("fromDaemonService", true)
                .putExtra("cloundCallPhone", "13612345678").putExtra("wyId", "wy-1");
        // Clearing the queue makes the next started activity the one caused by onNewIntent.
        shadowOf(app).clearNextStartedActivities();

        activity.onNewIntent(fromService);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13612345678", call.getDataString());
        // The call id lands in the static App.wyId, where later code can read it.
        assertEquals("wy-1", App.wyId);
    }

    @After
    public void forgetRomOfTheTest() throws Exception {
        forgetRom();
    }

    /**
     * The shown update dialog, or null.
     */
    private static Dialog updateDialog() {
        // Any showing dialog that holds a btn_confirm view counts as the update dialog; the first
        // such dialog in shown order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_confirm) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog shownDialogWith(String text) {
        // The dialog's whole text is gathered first, so the searched text may sit in any TextView
        // of it, not only in a title.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && textOf(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * blankj's RomUtils reads the ROM once per process; a phone's ROM does not change.
     */
    private static void forgetRom() throws Exception {
        // Setting the static "bean" field to null forces RomUtils to detect the ROM again on its
        // next call.
        java.lang.reflect.Field bean = com.blankj.utilcode.util.RomUtils.class.getDeclaredField("bean");
        bean.setAccessible(true);
        bean.set(null, null);
    }

    /**
     * Walks depth-first; buttons are TextViews too, so their labels are included. Each text ends
     * in a newline, so views "A" and "B" give "A\nB\n".
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Matches the whole text exactly and clicks the first hit depth-first. If performClick returns
     * false because no listener is set, the search goes on through the remaining views.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
