/*
 * Runs a startup gate that asks for runtime permissions one group at a time and then routes the
 * user. init starts the chain with storage, and each grant triggers the next request: outgoing
 * calls, call phone, answer calls, contacts, phone state. Any denial finishes the activity. After
 * the last grant, Android 11 and later also need all-files access, which is granted on a settings
 * screen whose result comes back in onActivityResult. toNextActivity then opens login when stored
 * credentials are incomplete, or asks the view model to select the site, whose result reaches the
 * observer registered in viewClickListener.
 */
package com.syrodex.cloud_call.ui;

import app.permission.CallLogPermissionRationale;
import app.permission.CallPermissionRationale;
import app.permission.DeviceCallLogPermissionRationale;
import app.permission.DeviceInfoPermissionRationale;
import app.permission.OpenCallLogSettings;
import app.permission.OpenCallPermissionSettings;
import app.permission.OpenDeviceCallLogSettings;
import app.permission.OpenDeviceInfoSettings;
import app.permission.OpenPhoneAnswerSettings;
import app.permission.OpenStoragePermissionSettings;
import app.permission.PhoneAnswerPermissionRationale;
import app.permission.StoragePermissionRationale;
import app.permission.WelcomeResponseObserver;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.syrodex.cloud_call.databinding.ActivityWelcomeBinding;
import com.syrodex.cloud_call.ui.base.BaseActivity;
import com.syrodex.cloud_call.ui.base.BaseCommViewModel;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.util.DialogUtils;
import com.syrodex.cloud_call.util.SystemConst;

import java.util.HashMap;

public class WelcomeActivity extends BaseActivity<BaseCommViewModel, ActivityWelcomeBinding> {

    /**
     * A stored site id equal to or below this value counts as not logged in.
     */
    public static final int ZERO_CODE = 0;

    /**
     * Fourth step, ANSWER_PHONE_CALLS. A grant continues to contacts; a denial closes the screen
     * without opening any other activity.
     */
    private void requestPermissionAnswerCall() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.ANSWER_PHONE_CALLS);
        // PermissionX shows the rationale before the system prompt, and the forward-to-settings
        // handler is used for permissions that were permanently denied.
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(PhoneAnswerPermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenPhoneAnswerSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------44444444444");
                        requestPermissionReadContacts();
                    } else {
                        LogUtils.i("----------44444444444------11111");
                        finish();
                    }
                });
    }

    /**
     * Third step, reached only after PROCESS_OUTGOING_CALLS is granted; it leads to the
     * answer-call request.
     */
    private void requestPermissionCallPhone() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.CALL_PHONE);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(CallPermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenCallPermissionSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------333333333333");
                        requestPermissionAnswerCall();
                    } else {
                        LogUtils.i("----------333333333333--111111111");
                        finish();
                    }
                });
    }

    /**
     * Second step, entered from the storage grant. A denial here ends the chain, so the later
     * permissions are never asked.
     */
    private void requestPermissionOutCall() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.PROCESS_OUTGOING_CALLS);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(CallLogPermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenCallLogSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------222222222222");
                        requestPermissionCallPhone();
                    } else {
                        LogUtils.i("----------222222222222-----1111111111");
                        finish();
                    }
                });
    }

    /**
     * Sixth and last runtime step. Its grant moves on to the all-files-access check instead of
     * another prompt.
     */
    private void requestPermissionPhoneStatus() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.READ_PHONE_STATE);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(DeviceInfoPermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenDeviceInfoSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------5555");
                        getRequestPermission();
                    } else {
                        LogUtils.i("----------55555------11111");
                        finish();
                    }
                });
    }

    /**
     * Fifth step. Both contact permissions must be granted, because allGranted is false if either
     * one is denied.
     */
    private void requestPermissionReadContacts() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.READ_CONTACTS
                , Manifest.permission.WRITE_CONTACTS);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(DeviceCallLogPermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenDeviceCallLogSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------5555");
                        requestPermissionPhoneStatus();
                    } else {
                        LogUtils.i("----------55555------11111");
                        finish();
                    }
                });
    }

    /**
     * Public start of the chain, called from init. It asks for external storage read and write
     * together, and a full grant continues with outgoing-call access.
     */
    public void requestPermission() {
        PermissionBuilder request = PermissionX.init(WelcomeActivity.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE);
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(StoragePermissionRationale.INSTANCE);
        request.onForwardToSettings(OpenStoragePermissionSettings.INSTANCE);
        request.request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        LogUtils.i("----------1111111");
                        requestPermissionOutCall();
                    } else {
                        LogUtils.i("----------1111111---------111111");
                        finish();
                    }
                });
    }

    /**
     * On API 30 (Android 11) and above, all-files access comes from a system settings page, not a
     * runtime prompt. Below that level, or when access is already held, routing starts at once.
     * Otherwise a dialog is shown whose action opens that page with request code 101.
     */
    private void getRequestPermission() {
        //判断是否是 android 11 及以上
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.R) {
            // 判断是否已有所有文件访问权限
            if (!Environment.isExternalStorageManager()) {
                DialogUtils.showMoreAPIDialog(WelcomeActivity.this, new DialogUtils.RecordListener() {
                    @Override
                    public void openCallRecord() {
                        // Android 11 申请文件管理权限
                        Intent intent = new Intent(
                                Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // Request code 101 must match the check in onActivityResult, which resumes
                        // routing when the user comes back.
                        startActivityForResult(intent, 101);
                    }
                });
            } else {
                LogUtils.i("78-------------");
                toNextActivity();
            }
        } else {
            LogUtils.i("82-------------");
            toNextActivity();
        }
    }

    /**
     * Picks the next screen from the stored credentials. Example: token and user id are set but
     * site id is 0, so the site check fails and login opens. With all three valid, a map with keys
     * token, site_id and user_id goes to selectSite.
     */
    private void toNextActivity() {
        // Logs only whether a token exists, printing *** instead of its value.
        LogUtils.i("getToken : " + (TextUtils.isEmpty(SystemConst.getDefaultLoginToken()) ? "" : "***"));
        LogUtils.i("getSiteId : " + SystemConst.getSiteId());
        LogUtils.i("getUserId : " + SystemConst.getUserId());
        if (TextUtils.isEmpty(SystemConst.getDefaultLoginToken()) ||
                SystemConst.getSiteId() <= ZERO_CODE || TextUtils.isEmpty(SystemConst.getUserId())) {
            LoginActivity.show(this);
            finish();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SystemConst.getDefaultLoginToken());
            map.put("site_id", SystemConst.getSiteId());
            map.put("user_id", SystemConst.getUserId());
            // This branch leaves the activity open; the outcome arrives through the select-site
            // LiveData observed in viewClickListener.
            mViewModel.selectSite(map);
        }
    }

    @Override
    public ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Called from BaseActivity.onCreate after the view model exists, which toNextActivity
        // needs later in the chain.
        requestPermission();
    }

    @Override
    public void viewClickListener() {
        // Ties the select-site result to this activity's lifecycle. LiveData hands its latest
        // value to an observer once it is active, so a value published before this registration is
        // still received.
        mViewModel.getSelectSiteLiveData().observe(this, new WelcomeResponseObserver(WelcomeActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files-access settings request is handled here. Access is checked again
        // directly, and resultCode is not used.
        if (requestCode == 101) {
            if (Environment.isExternalStorageManager()) {
                toNextActivity();
            } else {
                finish();
            }
        }
    }
}
