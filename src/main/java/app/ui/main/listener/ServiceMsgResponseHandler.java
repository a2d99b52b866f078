package app.ui.main.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.main.ServiceMsgCallback;

public final class ServiceMsgResponseHandler implements Observer {
    public final MainActivity activity;

    public ServiceMsgResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response is handled by a new ServiceMsgCallback bound to this activity's context,
     * created with the flag set to false.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new ServiceMsgCallback(this.activity, this.activity.mContext, false));
    }
}
