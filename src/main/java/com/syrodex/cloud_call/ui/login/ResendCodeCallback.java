/*
 * After a successful resend request, disables the get-code button again and restarts the 60-second
 * countdown on the verification screen's view model. The response data is ignored.
 */
package com.syrodex.cloud_call.ui.login;

import android.content.Context;

import com.syrodex.cloud_call.retrofit.RequestCallBack;

public class ResendCodeCallback extends RequestCallBack.OnCallback {

    private final LoginVerifyCodeActivity activity;

    public ResendCodeCallback(LoginVerifyCodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.binding.tvGetCode.setEnabled(false);
        activity.mViewModel.countDown(60);
    }

}
