package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity;
import com.syrodex.cloud_call.ui.login.LoginVerifyCodeActivity$1;

public final class VerifyCodeResponseHandler implements Observer {
    public final LoginVerifyCodeActivity activity;
    public VerifyCodeResponseHandler(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Every change goes to CloudCallResponse.handler with a new LoginVerifyCodeActivity$1 built
     * from the activity, its mContext and true.
     */
    @Override
    public final void onChanged(Object responseResource) {
        ((CloudCallResponse) responseResource).handler(new LoginVerifyCodeActivity$1(activity, activity.mContext, true));
    }
}
