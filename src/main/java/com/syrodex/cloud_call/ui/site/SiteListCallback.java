/*
 * Request callback for the site list: on success it hands the returned sites to
 * SelectSiteActivity's adapter, while the base class gets the context and whether to show a
 * dialog.
 */
package com.syrodex.cloud_call.ui.site;

import android.content.Context;

import com.syrodex.cloud_call.bean.SiteBeans;
import com.syrodex.cloud_call.retrofit.RequestCallBack;

import java.util.ArrayList;

public class SiteListCallback extends RequestCallBack.OnCallback<ArrayList<SiteBeans>> {
    private final SelectSiteActivity activity;

    public SiteListCallback(SelectSiteActivity activity,Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<SiteBeans> siteBeans) {
        activity.adapter.addData(siteBeans);
    }
}
