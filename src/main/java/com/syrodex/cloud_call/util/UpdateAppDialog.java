/*
 * Builds the upgrade prompt as an XPopup view whose layout is bound in onCreate. The title shows
 * the version and the download progress row starts hidden. For a forced update, the cancel button
 * and close icon are hidden, so confirming is the only way out. Confirm runs a PermissionX request
 * for storage write and hands the outcome to DownloadApkCallback with the download address, a
 * title and the file name.
 */
package com.syrodex.cloud_call.util;

import app.ui.update.listener.DownloadApkCallback;
import app.ui.update.listener.UpdateCancelClickListener;
import app.ui.update.listener.UpdateCloseClickListener;
import app.ui.update.listener.UpdatePermissionRationale;
import app.ui.update.listener.UpdatePermissionSettingsRationale;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.databinding.DialogUpdateAppBinding;

/**
 * 版本更新弹窗: shows the new version; confirm asks for storage (with the update's own prompts) and
 * downloads the APK from content, the download address. A forced update cannot be closed.
 */
public class UpdateAppDialog extends BasePopupView {
    private final FragmentActivity activity;
    private final String version;
    private final boolean force;
    private final String content;

    public UpdateAppDialog(FragmentActivity activity, String version, boolean force, String content) {
        super(activity);
        this.activity = activity;
        this.version = version;
        this.force = force;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_app;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogUpdateAppBinding binding = DialogUpdateAppBinding.bind(getPopupContentView());
        binding.tvTitle.setText("发现新版本 V" + version);
        binding.textView4.setText("新版本已发布，是否立即下载更新？");
        binding.llPbDownload.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(new UpdateCancelClickListener(this));
        binding.ivClose.setOnClickListener(new UpdateCloseClickListener(this));
        binding.btnConfirm.setOnClickListener(v -> {
            PermissionBuilder request = PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // explainReasonBeforeRequest makes PermissionX show the UpdatePermissionRationale
            // prompt before the system dialog, not only after a first denial.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(UpdatePermissionRationale.INSTANCE);
            // A permission denied for good leads to the settings prompt instead of a new request.
            request.onForwardToSettings(UpdatePermissionSettingsRationale.INSTANCE);
            // The file name is built from the version, so version 2.1.0 gives
            // cloud_call_2.1.0.apk.
            request.request(new DownloadApkCallback(content, activity, "新版本 V" + version, "cloud_call_" + version + ".apk"));
            // A non-forced dialog closes as soon as the request starts, without waiting for the
            // permission result. A forced one stays open.
            if (!force) {
                dismiss();
            }
        });
    }
}
