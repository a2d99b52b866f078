package app.ui.site.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.ui.site.UserInfoCallback;

public final class UserInfoResponseHandler implements Observer {
    public final SelectSiteActivity activity;

    public UserInfoResponseHandler(SelectSiteActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response is handled by a new UserInfoCallback bound to this activity's
     * context, with the flag true; a non-CloudCallResponse value throws.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new UserInfoCallback(this.activity, this.activity.mContext, true));
    }
}
