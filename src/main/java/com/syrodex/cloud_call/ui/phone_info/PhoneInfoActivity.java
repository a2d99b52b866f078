/*
 * Builds a read-only diagnostic screen about the device and the app's permissions. init fills
 * pairs of label and value views in order: ROM name with a HarmonyOS flag, ROM version, model,
 * Android release and build display string, then a granted or not-granted status for each runtime
 * permission, all-files access on newer Android, and whether the vendor's automatic call recording
 * is switched on. All of that is filled only when the utility library returns ROM info, and the
 * debug row is filled in every case. isApkInDebug reads the debuggable flag, isHarmonyOs probes a
 * vendor class by reflection, and show starts this screen from any context.
 */
package com.syrodex.cloud_call.ui.phone_info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.databinding.ActivityPhoneInfoBinding;
import com.syrodex.cloud_call.record.RecordUtil;
import com.syrodex.cloud_call.record.RomUtils;
import com.syrodex.cloud_call.ui.base.BaseActivity;
import com.syrodex.cloud_call.ui.base.BaseCommViewModel;

public class PhoneInfoActivity extends BaseActivity<BaseCommViewModel, ActivityPhoneInfoBinding> {



    @Override
    public ActivityPhoneInfoBinding getViewBinding() {
        return ActivityPhoneInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Reset to false on every init before the vendor checks, so a device that matches none of the
     * vendor branches is shown with recording off.
     */
    private boolean hasRecordPermission = false;
    @Override
    public void init() {
        // When the ROM info is null this whole block is skipped, and only the debug row at the end
        // gets filled.
        if (com.blankj.utilcode.util.RomUtils.getRomInfo() != null) {
            if (!StringUtils.isTrimEmpty(com.blankj.utilcode.util.RomUtils.getRomInfo().getName())) {
                // The ROM name is followed by the HarmonyOS probe result, for example a name plus
                // "   isHarmonyOs : false".
                binding.tvPhoneType.setText(com.blankj.utilcode.util.RomUtils.getRomInfo().getName() + "   isHarmonyOs : " + isHarmonyOs());
            }
            if (!StringUtils.isTrimEmpty(com.blankj.utilcode.util.RomUtils.getRomInfo().getVersion())) {
                binding.tvPhoneType1.setText(com.blankj.utilcode.util.RomUtils.getRomInfo().getVersion());
            }
            String model = Build.MODEL;
            // The regex \s* removes every whitespace character, so a model such as "Pixel 7 Pro"
            // is shown as "Pixel7Pro". A null model becomes an empty string, and then the row is
            // left unchanged.
            if (!StringUtils.isTrimEmpty(model != null ? model.trim().replaceAll("\\s*", "") : "")) {
                binding.tvPhoneType2.setText(model != null ? model.trim().replaceAll("\\s*", "") : "");
            }
            if (!StringUtils.isTrimEmpty(Build.VERSION.RELEASE)) {
                binding.tvPhoneType3.setText(Build.VERSION.RELEASE);
            }
            if (!StringUtils.isTrimEmpty(Build.VERSION.RELEASE)) {
                binding.tvPhoneType4.setText(Build.DISPLAY);
            }


            // Each permission row sets its label, then writes 权限已开启 when ContextCompat reports
            // PERMISSION_GRANTED and 权限关闭 otherwise. These rows only read the current grant state
            // and never request anything.
            binding.tvPermission1.setText("WRITE_EXTERNAL_STORAGE：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType5.setText("   权限已开启");
            } else {
                binding.tvPhoneType5.setText("   权限关闭");
            }
            binding.tvPermission2.setText("READ_EXTERNAL_STORAGE：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType6.setText("   权限已开启");
            } else {
                binding.tvPhoneType6.setText("   权限关闭");
            }
            binding.tvPermission3.setText("PROCESS_OUTGOING_CALLS：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType7.setText("   权限已开启");
            } else {
                binding.tvPhoneType7.setText("   权限关闭");
            }
            binding.tvPermission4.setText("CALL_PHONE：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType8.setText("   权限已开启");
            } else {
                binding.tvPhoneType8.setText("   权限关闭");
            }
            binding.tvPermission5.setText("ANSWER_PHONE_CALLS：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType9.setText("   权限已开启");
            } else {
                binding.tvPhoneType9.setText("   权限关闭");
            }
            // Build.VERSION.SDK holds the API level as a string. From API 30 (R) upward an extra
            // row shows whether Environment.isExternalStorageManager reports all-files access, and
            // below R that row is hidden because the method does not exist there.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.R) {
                binding.llMoreVersion.setVisibility(View.VISIBLE);
                binding.tvPermission6.setText("MANAGE_EXTERNAL_STORAGE : ");
                if (!Environment.isExternalStorageManager()) {
                    binding.tvPhoneType10.setText("   权限关闭");
                } else {
                    binding.tvPhoneType10.setText("   权限已开启");
                }
            } else {
                binding.llMoreVersion.setVisibility(View.GONE);
            }
            binding.tvPermission7.setText("READ_PHONE_STATE：");
            if (ContextCompat.checkSelfPermission(PhoneInfoActivity.this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                binding.tvPhoneType11.setText("   权限已开启");
            } else {
                binding.tvPhoneType11.setText("   权限关闭");
            }

            binding.tvPermission8.setText("通话自动录音功能：");
            hasRecordPermission = false;
            // 华为
            if (RomUtils.isHuawei() || RomUtils.isHonor()) {
                hasRecordPermission = RecordUtil.checkHuaweiRecord();
                // 小米
            } else if (RomUtils.isXiaomi()) {
                hasRecordPermission = RecordUtil.checkXiaomiRecord();
                // VIVO
            } else if (RomUtils.isVivo()) {
                hasRecordPermission = RecordUtil.checkVivoRecord();
                // OPPO
            } else if ((RomUtils.isOppo() || RomUtils.isRealMe()) && RecordUtil.checkOppoRecord()) {
                hasRecordPermission = true;
            }
            if (hasRecordPermission) {
                binding.tvPhoneType12.setText("开启");
            } else {
                binding.tvPhoneType12.setText("未开启");
            }

        }

        binding.tvPermission9.setText("debug :   ");
        // The boolean is appended to an empty builder, so the view shows the text "true" or
        // "false".
        binding.tvPhoneType13.setText(new StringBuilder("").append(isApkInDebug()).toString());

    }

    /**
     * Returns true when the application's ApplicationInfo has FLAG_DEBUGGABLE set. Any exception
     * while reading the flag leaves the result false.
     */
    public static boolean isApkInDebug() {
        boolean result = false;
        try {
            result = (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Builds an explicit intent for this activity and starts it from the given context.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, PhoneInfoActivity.class));
    }

    /**
     * Loads com.huawei.system.BuildEx by name and invokes getOsBrand with the class object as
     * receiver. It returns true only when the brand string equals "harmony" ignoring case. Any
     * Throwable, such as the class not being found on other vendors' devices, gives false.
     */
    public boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            LogUtils.i("系统 ： " + osBrand.toString() );
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void viewClickListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that opened it.
                finish();
            }
        });
    }

}
