/*
 * Hosts the two-tab main screen and wires the logged-in user into it. init() reads the user from
 * the launching intent and builds both fragments once. It hands them to a pager with swiping off,
 * starts DaemonService with the same user, subscribes handlers to the view model's five result
 * streams, requests the version text and checks call recording. Call requests arrive as intent
 * extras, either at launch or through onNewIntent, and are dialled by callCloudPhone, which keeps
 * the call in App's static fields. A recording the user picks returns through onActivityResult; it
 * is copied into the cache and uploaded for the portal_call that the last SelectRecordFileEvent
 * set.
 */
package com.syrodex.cloud_call.ui.main;

import app.ui.main.listener.AliyunUploadResponseHandler;
import app.ui.main.listener.AppUpgradeResponseHandler;
import app.ui.main.listener.AppVersionTextResponseHandler;
import app.ui.main.listener.MainTabSelectListener;
import app.ui.main.listener.ServiceMsgResponseHandler;
import app.ui.main.listener.UploadResponseHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.telecom.TelecomManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrodex.cloud_call.App;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.databinding.ActivityMainBinding;
import com.syrodex.cloud_call.event.LogoutEvent;
import com.syrodex.cloud_call.event.SelectRecordFileEvent;
import com.syrodex.cloud_call.record.RecordUtil;
import com.syrodex.cloud_call.record.RomUtils;
import com.syrodex.cloud_call.service.DaemonService;
import com.syrodex.cloud_call.ui.base.BaseActivity;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.main.fragment.CallRecordFragment;
import com.syrodex.cloud_call.ui.main.fragment.MyAccountFragment;
import com.syrodex.cloud_call.util.DialogUtils;
import com.syrodex.cloud_call.widget.tablayout.model.MyTabModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 主页: the call-record and my-account tabs. Starts the cloud call service with the user, checks
 * for a newer app version and the phone's call recording, and places the calls the service hands
 * over.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * Request code for the recording picker. onActivityResult ignores results that carry any other
     * code.
     */
    public static final int SELECT_RECORD_FILE = 10001;

    /**
     * Read from the "userInfo" extra in init(). It is null if the launching intent lacks that
     * extra.
     */
    public UserInfoBean userInfoBean;
    /**
     * Created once in init() and returned by the pager adapter, so the result handlers update the
     * same instances the adapter hands out.
     */
    public CallRecordFragment callRecordFragment;
    public MyAccountFragment myAccountFragment;
    /**
     * portal_call of the call whose recording the user is picking by hand.
     */
    public String selectPortalCall;

    /**
     * Told the address of a file the upload service has stored.
     */
    public interface AliyunUploadFileListener {
        void onSuccess(String fileUrl);
    }

    /**
     * Passes the user as the "userInfo" extra that init() reads back.
     */
    public static void show(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("userInfo", userInfoBean);
        context.startActivity(intent);
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Stored in App so other components can reach this screen's view model.
        App.appViewModel = mViewModel;
        userInfoBean = getIntent().getParcelableExtra("userInfo");

        ArrayList<MyTabModel> tabs = new ArrayList<>();
        tabs.add(new MyTabModel("record", "通话记录", R.drawable.ic_tab_record, R.drawable.ic_tab_record_selected));
        tabs.add(new MyTabModel("account", "我的", R.drawable.ic_tab_account, R.drawable.ic_tab_account_selected));
        binding.bottomNavigationBar.setTabTextColor("#E84C3D", "#999999");
        binding.bottomNavigationBar.setTabData(tabs);

        callRecordFragment = new CallRecordFragment(userInfoBean);
        myAccountFragment = new MyAccountFragment(userInfoBean);
        // With swiping off, pages change only from code, not from a drag on the pager.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the call-record tab and 1 the account tab, in the order the tabs
                // were added above. getItemCount must stay 2 to match.
                return position == 0 ? callRecordFragment : myAccountFragment;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        // The service gets the same user extra this screen was started with.
        Intent service = new Intent(this, DaemonService.class);
        service.putExtra("userInfo", userInfoBean);
        startService(service);

        // Each observer is bound to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        mViewModel.getUploadLiveData().observe(this, new UploadResponseHandler(this));
        mViewModel.appUpgradeLiveData().observe(this, new AppUpgradeResponseHandler(this));
        mViewModel.appVersionTextLiveData().observe(this, new AppVersionTextResponseHandler(this));
        mViewModel.getServiceMsgLiveData().observe(this, new ServiceMsgResponseHandler(this));
        mViewModel.getAliyunUploadFileLiveData().observe(this, new AliyunUploadResponseHandler(this));

        // Runs the version check first, then the recording prompt, then any call request carried
        // by the launching intent.
        mViewModel.appVersionText();
        checkCallRecord();
        callCloudPhone(getIntent());
    }

    @Override
    public void viewClickListener() {
        binding.bottomNavigationBar.setOnTabSelectListener(new MainTabSelectListener(this));
        // A LogoutEvent posted anywhere ends the session through logout().
        LiveEventBus.get(LogoutEvent.class).observe(this, event -> logout());
        // Remembers which call the next picked recording belongs to. While it is still null,
        // onActivityResult shows the read-failure toast instead of uploading.
        LiveEventBus.get(SelectRecordFileEvent.class).observe(this, event -> selectPortalCall = event.portalCall);
    }

    /**
     * Asks to turn on the ROM's automatic call recording when its switch is off. Only the vendors
     * whose switch can be read are asked.
     */
    private void checkCallRecord() {
        // known lists the vendors whose switch RecordUtil reads. A ROM not matched by the chain
        // below falls to its last branch, and that result has no effect because known is false.
        boolean known = RomUtils.isHuawei() || RomUtils.isHonor() || RomUtils.isXiaomi() || RomUtils.isVivo()
                || RomUtils.isOppo() || RomUtils.isRealMe();
        // Huawei and Honor share one check. Oppo and RealMe both reach the last branch.
        boolean on = (RomUtils.isHuawei() || RomUtils.isHonor()) ? RecordUtil.checkHuaweiRecord()
                : RomUtils.isXiaomi() ? RecordUtil.checkXiaomiRecord()
                : RomUtils.isVivo() ? RecordUtil.checkVivoRecord()
                : RecordUtil.checkOppoRecord();
        if (known && !on) {
            // The dialog's action opens the system call settings, where recording can be turned
            // on.
            DialogUtils.showRecordDialog(this, () -> startActivity(new Intent(TelecomManager.ACTION_SHOW_CALL_SETTINGS)));
        }
    }

    /**
     * Dials the number of a call request handed over by DaemonService.
     */
    public void callCloudPhone(Intent intent) {
        // Needs both the fromDaemonService flag and a number. An ordinary launch intent has
        // neither and is ignored.
        String phone = intent.getStringExtra("cloundCallPhone");
        if (intent.getBooleanExtra("fromDaemonService", false) && phone != null) {
            // The call's wyId, number and dialling start time are kept in App's static fields, so
            // they outlive this method.
            App.wyId = intent.getStringExtra("wyId");
            App.cloundCallPhone = phone;
            App.answerTime = System.currentTimeMillis();
            callRecordFragment.setRequestStatus("呼叫 " + phone);
            // ACTION_CALL dials at once without a confirmation screen and needs the CALL_PHONE
            // permission.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return this newer request rather than the one that first
        // launched the screen.
        setIntent(intent);
        callCloudPhone(intent);
    }

    /**
     * Clears the stored login, stops the service and goes back to login.
     */
    public void logout() {
        // Clearing the default preferences removes the stored login token, site and user kept by
        // SystemConst, so the next start has no login.
        SPUtils.getInstance().clear();
        // The service is stopped before leaving, so it no longer runs with the logged-out user's
        // extra.
        stopService(new Intent(this, DaemonService.class));
        LoginActivity.show(this);
        finish();
    }

    /**
     * Uploads the recording picked by hand for selectPortalCall.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without a URI are all ignored without a
        // message.
        if (requestCode != SELECT_RECORD_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The content URI is copied to a real file because the multipart part below is built from
        // a File.
        File file = copyToCache(data.getData());
        // A failed copy and a missing portal_call show the same toast.
        if (file == null || selectPortalCall == null) {
            ToastUtils.showShort("录音文件读取失败");
            return;
        }
        // client_time is the current time in epoch milliseconds as text. The part's MIME type is
        // guessed from the copied file's name.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse(App.guessMimeType(file.getName())), file))
                .addFormDataPart("portal_call", selectPortalCall)
                .addFormDataPart("filename", file.getName())
                .addFormDataPart("client_time", String.valueOf(System.currentTimeMillis()))
                .build();
        mViewModel.upload(body);
    }

    /**
     * A copy of the picked document under its display name, or null when it cannot be read.
     */
    private File copyToCache(Uri uri) {
        // Fallback name for when the provider gives no display name or the query throws.
        String name = "record";
        // The display name keeps the picked file's extension for guessMimeType. FileOutputStream
        // overwrites any cached file with the same name.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            // The name stays the default.
        }
        File file = new File(getCacheDir(), name);
        // If openInputStream returns null, in.read throws, and the catch returns null as it does
        // for any read or write error.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports end of stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
