/*
 * Handles the upgrade-check reply by showing the update dialog on the given activity with the
 * reply's version, forced-upgrade flag and download URL.
 */
package com.syrodex.cloud_call.ui.main;

import android.content.Context;

import com.syrodex.cloud_call.bean.AppUpgradeBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;
import com.syrodex.cloud_call.util.DialogUtils;

/**
 * The latest version's details: offers the update with its download address.
 */
public class AppUpgradeCallback extends RequestCallBack.OnCallback<AppUpgradeBean> {
    /**
     * Kept because the update dialog is shown on the activity, while the parent receives only the
     * context.
     */
    private final MainActivity activity;

    public AppUpgradeCallback(MainActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpgradeBean data) {
        DialogUtils.showUpdateAppDialog(activity, data.getVersion(), data.isForcedUpgrade(), data.getUrl());
    }
}
