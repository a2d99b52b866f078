/*
 * Tests where the welcome screen sends the user. With permissions and all-files access in place, a
 * stored login the server accepts opens MainActivity, and any other case opens LoginActivity. A
 * denied phone permission or a cancelled all-files dialog closes the screen instead. The @Before
 * gives the host a device's external storage and phone permission group, and allFilesAccess sets
 * the app op the storage check reads. click and find drive dialogs by tapping the visible text
 * view that carries a label.
 */
package com.syrodex.cloud_call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.SystemConst;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class WelcomeActivityTest extends Harness {

    /**
     * The Robolectric application. Its shadow records started activities and holds the granted and
     * denied permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void deviceLikeStorageAndPermissionGroups() {
        // what a device has and the bare host lacks: its primary external storage (read by
        // Environment.isExternalStorageManager()) and the phone permission group (shown by
        // PermissionX's prompts)
        ShadowEnvironment.addExternalDir("emulated/0");
        // labelRes points at app_name so the group has a label resource that resolves when the
        // prompts read it.
        PermissionGroupInfo phone = new PermissionGroupInfo();
        phone.name = "android.permission-group.PHONE";
        phone.labelRes = R.string.app_name;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(phone);
    }

    @Test
    public void storedLoginOpensMainWithTheSiteUser() throws Exception {
        grantAll();
        // Logs in as user 5001 of site 101. The welcome screen must verify that stored login with
        // the server before it can open main.
        login(PHONE, "101", "5001");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // The login check is asynchronous, and the activity finishes once it has started the next
        // screen, so finishing marks the point at which the started intent can be read.
        waitFor(activity::isFinishing);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        UserInfoBean user = main.getParcelableExtra("userInfo");
        // The user in the extra comes from the server's reply for site 101, user 5001.
        assertEquals("张三", user.getUsername());
    }

    @Test
    public void noStoredLoginOrAFailedSiteLoginGoesToLogin() {
        grantAll();
        // Clearing the default SPUtils store removes any stored login, so the first case has
        // nothing to verify.
        SPUtils.getInstance().clear();
        assertOpensLogin();

        // a stored login the server refuses
        SystemConst.setDefaultLoginToken("expired");
        SystemConst.setSiteId(101);
        SystemConst.setUserId("5001");
        assertOpensLogin();

        // the same, with the server out of reach
        SystemConst.setDefaultLoginToken("expired");
        SystemConst.setSiteId(101);
        SystemConst.setUserId("5001");
        // With the server stopped the check gets no reply, and the screen must still fall back to
        // login.
        server.stop();
        assertOpensLogin();
    }

    @Test
    public void aDeniedPermissionClosesTheScreen() {
        grantAll();
        // After grantAll, only READ_PHONE_STATE is missing, and all-files access is allowed, so
        // the storage dialog does not come first.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        allFilesAccess(true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // the chain reached its last step: its rationale comes first, then the system request
        click(ShadowDialog.getLatestDialog(), "确定");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Drains the system's request screen, so the null check at the end sees only activities
        // started after the denial.
        shadowOf(app).getNextStartedActivity(); // the system's request screen
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Delivers the system's answer with the request code and permissions the activity used,
        // and marks the single permission denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the library's posted callback run, which shows the go-to-settings prompt.
        shadowOf(Looper.getMainLooper()).idle();

        // the denial leads to the go-to-settings prompt; refusing it closes the screen
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需要前往设置打开设备信息权限"));
        click(ShadowDialog.getLatestDialog(), "取消");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Neither login nor the settings screen was started after the prompt was refused.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutAllFilesAccessTheDialogOpensItsSettingsOrCloses() {
        grantAll();
        allFilesAccess(false);
        // No stored login, so once access is granted the screen must route to login.
        SPUtils.getInstance().clear();

        WelcomeActivity confirmed = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "确定");
        // The settings screen is started for a result with request code 101, and the welcome
        // screen stays open while the user is there.
        ShadowActivity.IntentForResult settings = shadowOf(confirmed).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals(101, settings.requestCode);
        assertFalse(confirmed.isFinishing());
        // back from settings with access granted: on to login
        allFilesAccess(true);
        // The result is cancelled, yet the screen moves on to login, so the decision follows the
        // op set just above rather than the result code.
        shadowOf(confirmed).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        allFilesAccess(false);
        // Clears the login start from the first activity, so the null check below sees only what
        // the second activity starts.
        shadowOf(app).clearNextStartedActivities();
        WelcomeActivity cancelled = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "取消");
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What the all-files access settings screen switches: the app's op. */
    private void allFilesAccess(boolean granted) {
        // The uid and package must match the app's, or the check reads the op of another identity.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private void assertOpensLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void click(Dialog dialog, String label) {
        // A missing label makes find return null, and this call then throws, which fails the test
        // at the click.
        find(dialog.getWindow().getDecorView(), label).performClick();
    }

    /** The visible text view showing the label, in the view or below it. */
    private static View find(View view, String label) {
        // contentEquals compares the label with the CharSequence directly. Only the matching
        // view's own visibility is checked, and the search is depth-first, so the first match in
        // child order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
