package app.cloud.login;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.login.LoginActivity;
import com.syrodex.cloud_call.ui.login.LoginActivity$1;

public final class LoginResponseHandler implements Observer {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new LoginActivity$1 for every change, from the activity, its mContext and true.
     */
    @Override
    public final void onChanged(Object responseResource) {
        ((CloudCallResponse) responseResource).handler(new LoginActivity$1(activity, activity.mContext, true));
    }
}
