/*
 * Handles a successful login response. When the response holds a non-empty token, the token is
 * stored as the default login token and site selection is opened with it. The verification screen
 * then returns RESULT_OK, which also lets LoginActivity close, and finishes.
 */
package com.syrodex.cloud_call.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.syrodex.cloud_call.bean.LoginBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

public class LoginSuccessCallback extends RequestCallBack.OnCallback<LoginBean> {

    private final LoginVerifyCodeActivity activity;

    public LoginSuccessCallback(LoginVerifyCodeActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean data) {
        // A null response or empty token does nothing, so the verification screen stays open for
        // another try.
        if (data != null && !TextUtils.isEmpty(data.getToken())){
            SystemConst.setDefaultLoginToken(data.getToken());
            SelectSiteActivity.show(activity.mContext, data.getToken());
            activity.setResult(LoginVerifyCodeActivity.RESULT_OK);
            activity.finish();
        }
    }

}
