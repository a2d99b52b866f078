/*
 * Request callback for the chosen site's user info: on success it stores the returned token in
 * SystemConst, opens MainActivity with the user info and finishes SelectSiteActivity.
 */
package com.syrodex.cloud_call.ui.site;

import android.content.Context;

import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.SystemConst;

public class UserInfoCallback extends RequestCallBack.OnCallback<UserInfoBean> {
    private final SelectSiteActivity activity;

    public UserInfoCallback(SelectSiteActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // The token is stored before MainActivity is started, so it is already set when that
        // screen runs.
        SystemConst.setToken(data.getToken());
        MainActivity.show(activity.mContext, data);
        // Finishing takes the site list off the back stack, so going back from MainActivity does
        // not return here.
        activity.finish();
    }
}
