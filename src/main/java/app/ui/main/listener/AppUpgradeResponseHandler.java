package app.ui.main.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.main.AppUpgradeCallback;

public final class AppUpgradeResponseHandler implements Observer {
    public final MainActivity activity;

    public AppUpgradeResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response is handled by a new AppUpgradeCallback bound to this activity's context,
     * created with the flag set to false.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new AppUpgradeCallback(this.activity, this.activity.mContext, false));
    }
}
