/*
 * LiveData observer that drives the activity's get-code button from each CountDownBean it
 * receives.
 */
package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.bean.CountDownBean;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity;

public final class VerifyCodeCountDownObserver implements Observer {
    public final LoginVerifyCodeActivity activity;
    public VerifyCodeCountDownObserver(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CountDownBean countDownBean = (CountDownBean) obj;
        // A completed bean re-enables the button and restores its label; otherwise the label shows
        // the count, so msg "55" gives "55s后重试", and the enabled state is left as it was.
        if (countDownBean.isCompleted()) {
            activity.binding.tvGetCode.setEnabled(true);
            activity.binding.tvGetCode.setText("获取验证码");
        } else {
            activity.binding.tvGetCode.setText(countDownBean.getMsg() + "s后重试");
        }
    }
}
