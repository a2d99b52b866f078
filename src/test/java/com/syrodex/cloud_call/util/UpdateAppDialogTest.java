package com.syrodex.cloud_call.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.DefaultDialog;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The update dialog as Main's update check brings it up (the seed publishes 1.0.1).
 */
public class UpdateAppDialogTest extends Harness {

    private static final String APK = "https://download.example/cloud-call/cloud-call-1.0.1.apk";

    @Test
    public void showsTheVersionAndDownloadsTheApkOnConfirm() throws Exception {
        grantAll();
        openMain();
        Dialog dialog = updateDialog();

        assertEquals("发现新版本 V1.0.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新版本已发布，是否立即下载更新？", ((TextView) dialog.findViewById(R.id.textView4)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> downloads().getRequestCount() == 1);

        ShadowDownloadManager.ShadowRequest request = shadowOf(onlyRequest());
        assertEquals(APK, request.getUri().toString());
        assertEquals("新版本 V1.0.1", request.getDescription().toString());
        assertTrue(request.getDestination().toString().endsWith("/Download/cloud_call_1.0.1.apk"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void asksForStorageWithItsPromptsBeforeDownloading() throws Exception {
        knowStorageGroup();
        MainActivity activity = openMain();
        updateDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DefaultDialog);

        DefaultDialog reason = (DefaultDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载最新的应用程序，需要您存储权限", messageOf(reason));
        reason.getPositiveButton().performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Denied for good: the second prompt sends to the settings; cancelling it downloads nothing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowDialog.getLatestDialog() != reason);
        DefaultDialog settings = (DefaultDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载最新的应用程序需要存储权限，请前往设置中打开", messageOf(settings));
        settings.getNegativeButton().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void closeAndCancelDismiss() throws Exception {
        grantAll();
        openMain();
        Dialog first = updateDialog();
        first.findViewById(R.id.iv_close).performClick();
        assertFalse(first.isShowing());

        openMain();
        Dialog second = updateDialog();
        second.findViewById(R.id.btn_cancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(0, downloads().getRequestCount());
    }

    private MainActivity openMain() throws Exception {
        MainActivity activity = startMain(login(PHONE, "101", "5001"));
        waitFor(() -> updateDialog() != null);
        return activity;
    }

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_confirm) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static DownloadManager.Request onlyRequest() {
        for (long id = 0; id < 3; id++) {
            if (downloads().getRequest(id) != null) {
                return downloads().getRequest(id);
            }
        }
        throw new AssertionError("no download");
    }

    private static String messageOf(DefaultDialog dialog) {
        return ((TextView) dialog.findViewById(com.permissionx.guolindev.R.id.messageText)).getText().toString();
    }

    /**
     * PermissionX's prompts list the permission's group, which a phone knows and Robolectric does not.
     */
    private static void knowStorageGroup() {
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.STORAGE";
        group.labelRes = R.string.app_name;
        group.icon = R.drawable.ic_app_icon;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);
    }
}
