/*
 * Second login step: the user enters the SMS code sent to the phone number passed in from the
 * first screen. On start, the get-code button is disabled and a 60-second countdown starts.
 * Observers on the view model's LiveData handle the login result, the countdown ticks and the
 * verify-code response. The login button sends phone plus code to the view model, except in debug
 * builds, where it skips the request and goes on with a fixed test token.
 */
package com.syrodex.cloud_call.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.cloud.login.VerifyCodeCountDownObserver;
import app.cloud.login.VerifyCodeErrorHandler;
import app.cloud.login.VerifyCodeResponseHandler;

import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.databinding.ActivityLoginVerifyCodeBinding;
import com.syrodex.cloud_call.ui.base.BaseActivity;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.util.SystemConst;

import java.util.HashMap;

public class LoginVerifyCodeActivity extends BaseActivity<LoginViewModel, ActivityLoginVerifyCodeBinding> {


    private static final String PHONE_KEY = "phone";

    /**
     * Stays "" only when there are no extras. If extras exist without the key, getString returns
     * null and the label shows "null".
     */
    private String mPhone = "";

    @Override
    public ActivityLoginVerifyCodeBinding getViewBinding() {
        return ActivityLoginVerifyCodeBinding.inflate(getLayoutInflater());
    }



    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString(PHONE_KEY);
        }

        binding.tvShowPhone.setText("验证码已发送至 " + mPhone);
    }


    @Override
    public void viewClickListener() {
        binding.tvLogin.setOnClickListener(v->{
            // The debug branch bypasses code checking and the network. It also sets RESULT_OK so
            // LoginActivity closes, just as a real login would.
            if (SystemConst.isDebug){
                SystemConst.setToken(SystemConst.TEST_TOKEN);
                SelectSiteActivity.show(mContext,SystemConst.TEST_TOKEN);
                LoginVerifyCodeActivity.this.setResult(RESULT_OK);
                LoginVerifyCodeActivity.this.finish();
                return;
            }

            final String code = binding.etVerifyCode.getText().toString().trim();
            // The code is trimmed first, so a blank or whitespace-only entry shows a toast and no
            // request is sent.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", mPhone);
            params.put("code", code);
            mViewModel.login(params);
        });

        //登录监听
        mViewModel.getLoginLiveData().observe(this, new VerifyCodeResponseHandler(this));

        // A code has just been requested from the previous screen, so resending stays disabled
        // until the countdown ends.
        binding.tvGetCode.setEnabled(false);
        mViewModel.countDown(60);
        mViewModel.getCountDownLivaData().observe(this, new VerifyCodeCountDownObserver(this));

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend sends only the phone number. Its response arrives on the config
                // LiveData observed below.
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", mPhone);
                mViewModel.getVerifyCode(params);
            }
        });

        //后台监听
        mViewModel.getConfigLiveData().observe(this, new VerifyCodeErrorHandler(this));

    }

    /**
     * 启动页面
     *
     * @param activity
     */
    public static void show(Activity activity, String phone) {
        // Started for a result with LOGIN_REQUEST_CODE, so a RESULT_OK from this screen also makes
        // LoginActivity finish itself.
        Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
        intent.putExtra(PHONE_KEY, phone);
        activity.startActivityForResult(intent, LoginActivity.LOGIN_REQUEST_CODE);
    }

}
