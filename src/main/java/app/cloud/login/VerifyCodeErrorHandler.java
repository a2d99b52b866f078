package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity;
import com.syrodex.cloud_call.ui.login.ResendCodeCallback;

public final class VerifyCodeErrorHandler implements Observer {
    public final LoginVerifyCodeActivity activity;
    public VerifyCodeErrorHandler(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }


    /**
     * Like the response handler, but builds ResendCodeCallback, which takes only the
     * activity and its mContext.
     */
    @Override
    public final void onChanged(Object responseResource) {
        ((CloudCallResponse) responseResource).handler(new ResendCodeCallback(activity, activity.mContext));
    }
}
