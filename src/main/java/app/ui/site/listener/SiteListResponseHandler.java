package app.ui.site.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.site.SelectSiteActivity;
import com.syrodex.cloud_call.ui.site.SiteListCallback;

public final class SiteListResponseHandler implements Observer {
    public final SelectSiteActivity activity;

    public SiteListResponseHandler(SelectSiteActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted response is handled by a new SiteListCallback bound to this activity's
     * context, with the flag true; a non-CloudCallResponse value throws.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new SiteListCallback(this.activity, this.activity.mContext, true));
    }
}
