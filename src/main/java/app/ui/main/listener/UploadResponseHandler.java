package app.ui.main.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.MainActivity;
import com.syrodex.cloud_call.ui.main.UploadCallback;

public final class UploadResponseHandler implements Observer {
    public final MainActivity activity;

    public UploadResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response gets a fresh UploadCallback bound to this activity and its context,
     * created with the flag set to true.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new UploadCallback(this.activity, this.activity.mContext, true));
    }
}
