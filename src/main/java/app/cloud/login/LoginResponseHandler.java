package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.login.ShowVerifyCodeCallback;

public final class LoginResponseHandler implements Observer {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new ShowVerifyCodeCallback for every change, from the activity, its mContext and true.
     */
    @Override
    public final void onChanged(Object responseResource) {
        ((CloudCallResponse) responseResource).handler(new ShowVerifyCodeCallback(activity, activity.mContext, true));
    }
}
