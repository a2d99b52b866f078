/*
 * Click listener for the login button: outside debug mode it reads the phone field, shows a toast
 * when it is empty, and otherwise asks the view model for a verification code using a map keyed
 * "phone".
 */
package app.cloud.login;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity;
import com.syrodex.cloud_call.util.SystemConst;

import java.util.HashMap;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginActivity activity;
    public LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // In debug mode the code screen opens at once with whatever mPhone already holds, as the
        // input field is not read here.
        if (SystemConst.isDebug) {
            LoginVerifyCodeActivity.show(activity, activity.mPhone);
        } else {
            // The trimmed text is stored back on the activity, so a blank or spaces-only entry
            // counts as empty in the check below.
            activity.mPhone = activity.binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(activity.mPhone)) {
                ToastUtils.showShort("请输入手机号");
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", activity.mPhone);
                activity.mViewModel.getVerifyCode(map);
            }
        }
    }
}
