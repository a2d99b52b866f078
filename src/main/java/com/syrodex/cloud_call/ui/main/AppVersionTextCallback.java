/*
 * Handles the reply to the published version text. When that version compares greater than the
 * installed version name, it asks the main screen's view model for the upgrade details; otherwise
 * it does nothing.
 */
package com.syrodex.cloud_call.ui.main;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.syrodex.cloud_call.bean.AppUpgradeEntityNew;
import com.syrodex.cloud_call.retrofit.RequestCallBack;
import com.syrodex.cloud_call.util.DialogUtils;

/**
 * The published version text: when it names a newer version, the upgrade details are fetched.
 */
public class AppVersionTextCallback extends RequestCallBack.OnCallback<AppUpgradeEntityNew> {
    private final MainActivity activity;

    public AppVersionTextCallback(MainActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpgradeEntityNew data) {
        // Only a strictly greater version starts the fetch. An equal or older version, a null
        // reply or a missing version leaves the screen alone.
        if (data != null && data.getVersion() != null
                && DialogUtils.compareVersion(data.getVersion(), AppUtils.getAppVersionName()) > 0) {
            activity.mViewModel.appUpgrade();
        }
    }
}
