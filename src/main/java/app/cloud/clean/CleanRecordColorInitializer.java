/*
 * Cancel listener for a popup shown from CleanRecordActivity: when the popup is cancelled, it sets
 * XPopup's primary color to the color_999999 resource, read through the activity.
 */
package app.cloud.clean;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.clean.CleanRecordActivity;

public final class CleanRecordColorInitializer implements OnCancelListener {
    public final CleanRecordActivity activity;
    public CleanRecordColorInitializer(CleanRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        XPopup.setPrimaryColor(activity.getResources().getColor(R.color.color_999999));
    }
}
