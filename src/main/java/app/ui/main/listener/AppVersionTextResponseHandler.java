package app.ui.main.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.main.AppVersionTextCallback;

public final class AppVersionTextResponseHandler implements Observer {
    public final MainActivity activity;

    public AppVersionTextResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response is handled by a new AppVersionTextCallback bound to this activity's context,
     * created with the flag set to false.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new AppVersionTextCallback(this.activity, this.activity.mContext, false));
    }
}
