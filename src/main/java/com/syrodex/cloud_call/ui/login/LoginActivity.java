/*
 * The phone-entry login screen. A click on tvGetCode goes to LoginButtonListener, and the shared
 * verify-code response LiveData is watched by LoginResponseHandler. The verification screen is
 * started for a result with LOGIN_REQUEST_CODE, and this screen closes once that result comes back
 * as RESULT_OK.
 */
package com.syrodex.cloud_call.ui.login;

import android.app.Activity;
import android.content.Intent;

import app.cloud.login.LoginButtonListener;
import app.cloud.login.LoginResponseHandler;

import com.blankj.utilcode.util.LogUtils;
import com.syrodex.cloud_call.databinding.ActivityLoginBinding;
import com.syrodex.cloud_call.ui.base.BaseActivity;

import java.net.FileNameMap;
import java.net.URLConnection;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * LoginVerifyCodeActivity.show() uses this code, so onActivityResult only reacts to results
     * from that screen.
     */
    public static final int LOGIN_REQUEST_CODE = 11;

    /**
     * Read by ShowVerifyCodeCallback to pass the number on to the verification screen.
     */
    public String mPhone;



    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Looks up the type from the path's file-name extension through the JDK table and falls back
     * to "application/octet-stream" when the table has no match.
     */
    public String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    public void init() {
        mViewModel.getConfigLiveData().observe(this, new LoginResponseHandler(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the verification screen closes this screen. A cancel or
        // back press leaves the user here.
        if (resultCode == RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            LogUtils.i("登录页面关闭了");
            finish();
        }
    }

    @Override
    public void viewClickListener() {
        binding.tvGetCode.setOnClickListener(new LoginButtonListener(this));
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
