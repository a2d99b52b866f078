/*
 * Handles the result of the user-info request made from the welcome screen. Success stores the
 * returned token and opens the main screen with the user data. An error or a failure clears the
 * default stored preferences and opens login. Every path finishes the welcome activity.
 */
package com.syrodex.cloud_call.ui;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.syrodex.cloud_call.bean.UserInfoBean;
import com.syrodex.cloud_call.retrofit.RequestCallBack;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.util.SystemConst;

public class UserInfoCallback extends RequestCallBack.OnCallback<UserInfoBean> {

    private final WelcomeActivity activity;

    public UserInfoCallback(WelcomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Same steps as onFailure: wipe the saved preferences, open login, then close the welcome
        // screen.
        SPUtils.getInstance().clear();
        LoginActivity.show(activity);
        activity.finish();
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
        SPUtils.getInstance().clear();
        LoginActivity.show(activity);
        activity.finish();
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        SystemConst.setToken(data.getToken());

        // When the debug flag is on, the token just stored from the response is overwritten with
        // the fixed test token.
        if (SystemConst.isDebug) {
            //测试token
            SystemConst.setToken(SystemConst.TEST_TOKEN);
        }

        MainActivity.show(activity.mContext, data);

        activity.finish();
    }
}
