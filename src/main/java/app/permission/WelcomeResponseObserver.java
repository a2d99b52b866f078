/*
 * A LiveData Observer for the welcome activity that casts each new value to CloudCallResponse and
 * passes it a fresh UserInfoCallback built from the activity and its mContext.
 */
package app.permission;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.WelcomeActivity;
import com.syrodex.cloud_call.ui.UserInfoCallback;

public final class WelcomeResponseObserver implements Observer {
    public final WelcomeActivity activity;

    public WelcomeResponseObserver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new UserInfoCallback(this.activity, this.activity.mContext));
    }
}
