/*
 * When the first verify-code request succeeds, opens the verification screen with the phone number
 * stored in LoginActivity.mPhone. The response data is ignored.
 */
package com.syrodex.cloud_call.ui.login;

import android.content.Context;

import com.syrodex.cloud_call.retrofit.RequestCallBack;

public class ShowVerifyCodeCallback extends RequestCallBack.OnCallback {

    private final LoginActivity activity;

    public ShowVerifyCodeCallback(LoginActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        LoginVerifyCodeActivity.show(activity, activity.mPhone);
    }

}
