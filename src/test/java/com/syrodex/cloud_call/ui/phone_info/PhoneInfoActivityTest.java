/*
 * Opens PhoneInfoActivity through its static show() and the intent that starts, then reads its
 * diagnostic text views. The device is shaped through ShadowBuild, with RomUtils' cached "bean"
 * cleared so each open detects the newly set vendor. Permissions come from the shadow application
 * and AppOpsManager, the recording switch from per-vendor Settings keys, and the debug flag from
 * the app's ApplicationInfo flags. The cached ROM is dropped again after every test.
 */
package com.syrodex.cloud_call.ui.phone_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.RomUtils;
import com.syrodex.cloud_call.Harness;
import com.syrodex.cloud_call.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

/**
 * The phone diagnostics screen, opened as My account opens it.
 */
public class PhoneInfoActivityTest extends Harness {

    @Before
    public void deviceLikeStorage() {
        // the primary external storage a device has and the bare host lacks, read by
        // Environment.isExternalStorageManager()
        ShadowEnvironment.addExternalDir("emulated/0");
    }

    @After
    public void forgetRom() throws Exception {
        // null leaves the ShadowBuild values alone and only drops the cached ROM.
        setRom(null);
    }

    @Test
    public void showsTheRomModelPermissionsRecordingSwitchAndDebugFlag() throws Exception {
        setRom("Xiaomi");
        // The model is shown with its spaces removed: "Redmi Note 12 Pro" becomes
        // "RedmiNote12Pro".
        ShadowBuild.setModel("Redmi Note 12 Pro");
        ShadowBuild.setVersionRelease("13");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        // Allows the MANAGE_EXTERNAL_STORAGE app-op for this uid and package, which together with
        // the external dir added in @Before lets Environment.isExternalStorageManager() report
        // true.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // Xiaomi's switch is the System key "button_auto_record_call"; 1 makes tv_phone_type_12
        // read "开启".
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "button_auto_record_call", 1);
        // Sets the flag on the running app's ApplicationInfo, which makes tv_phone_type_13 read
        // "true".
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;

        PhoneInfoActivity activity = open();

        // The vendor name appears lower-case, followed by the isHarmonyOs result.
        assertEquals("xiaomi   isHarmonyOs : false", text(activity, R.id.tv_phone_type));
        // The ROM version is compared with RomUtils' own answer, so the check holds on any host.
        assertEquals(RomUtils.getRomInfo().getVersion(), text(activity, R.id.tv_phone_type_1));
        assertEquals("RedmiNote12Pro", text(activity, R.id.tv_phone_type_2));
        assertEquals("13", text(activity, R.id.tv_phone_type_3));
        assertEquals(Build.DISPLAY, text(activity, R.id.tv_phone_type_4));
        assertEquals("   权限已开启", text(activity, R.id.tv_phone_type_5));
        assertEquals("   权限已开启", text(activity, R.id.tv_phone_type_6));
        assertEquals("   权限关闭", text(activity, R.id.tv_phone_type_7));
        assertEquals("   权限已开启", text(activity, R.id.tv_phone_type_8));
        assertEquals("   权限关闭", text(activity, R.id.tv_phone_type_9));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_more_version).getVisibility());
        assertEquals("   权限已开启", text(activity, R.id.tv_phone_type_10));
        assertEquals("   权限关闭", text(activity, R.id.tv_phone_type_11));
        assertEquals("开启", text(activity, R.id.tv_phone_type_12));
        assertEquals("true", text(activity, R.id.tv_phone_type_13));

        activity.findViewById(R.id.tv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void readsEachVendorsOwnRecordingSwitch() throws Exception {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Huawei and Honor both read the Secure key "enable_record_auto_key", so one put covers
        // both.
        Settings.Secure.putInt(resolver, "enable_record_auto_key", 1);
        setRom("Huawei");
        assertEquals("开启", text(open(), R.id.tv_phone_type_12));
        setRom("Honor");
        assertEquals("开启", text(open(), R.id.tv_phone_type_12));
        setRom("vivo");
        // Settings persist across opens within the test, so vivo reads off until its Global key
        // "call_record_state_global" is set, despite the Secure key.
        assertEquals("未开启", text(open(), R.id.tv_phone_type_12));
        Settings.Global.putInt(resolver, "call_record_state_global", 1);
        assertEquals("开启", text(open(), R.id.tv_phone_type_12));
        // OPPO reads off until the Global key "oppo_all_call_audio_record" is set; realme then
        // reads on with all three keys already present.
        setRom("OPPO");
        assertEquals("未开启", text(open(), R.id.tv_phone_type_12));
        Settings.Global.putInt(resolver, "oppo_all_call_audio_record", 1);
        assertEquals("开启", text(open(), R.id.tv_phone_type_12));
        setRom("realme");
        assertEquals("开启", text(open(), R.id.tv_phone_type_12));
        // Google reads off even with the three keys set.
        setRom("Google");
        assertEquals("未开启", text(open(), R.id.tv_phone_type_12));
    }

    private static PhoneInfoActivity open() {
        // show() starts the activity from the application, and the captured intent is then built
        // by Robolectric, so the activity receives exactly what show() sent; setup() takes it
        // through to resumed.
        PhoneInfoActivity.show(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PhoneInfoActivity.class, intent).setup().get();
    }

    /**
     * Makes the phone one of the vendor's (null: the host's own), dropping the ROM that utilcode
     * keeps from its first look.
     */
    private static void setRom(String vendor) throws Exception {
        if (vendor != null) {
            ShadowBuild.setBrand(vendor);
            ShadowBuild.setManufacturer(vendor);
        }
        // Clearing the static "bean" makes RomUtils detect the vendor again on its next call.
        Field bean = RomUtils.class.getDeclaredField("bean");
        bean.setAccessible(true);
        bean.set(null, null);
    }

    private static String text(PhoneInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
