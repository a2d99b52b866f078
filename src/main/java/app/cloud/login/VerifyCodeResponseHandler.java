package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity;
import com.syrodex.cloud_call.ui.login.LoginSuccessCallback;

public final class VerifyCodeResponseHandler implements Observer {
    public final LoginVerifyCodeActivity activity;
    public VerifyCodeResponseHandler(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Every change goes to CloudCallResponse.handler with a new LoginSuccessCallback built
     * from the activity, its mContext and true.
     */
    @Override
    public final void onChanged(Object responseResource) {
        ((CloudCallResponse) responseResource).handler(new LoginSuccessCallback(activity, activity.mContext, true));
    }
}
