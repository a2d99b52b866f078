/*
 * Cancel handler for an XPopup dialog over an activity. It resets XPopup's global primary colour,
 * which other popups change, and then finishes that activity.
 */
package app.ui.update.listener;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.syrodex.cloud_call.R;

public final class ActivityFinishCallback implements OnCancelListener {
    public final Activity activity;

    public ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // restore the default popup colour before closing
        XPopup.setPrimaryColor(this.activity.getResources().getColor(R.color.color_999999));
        // The reset is done first, so the shared colour is already restored for any popup shown
        // later.
        this.activity.finish();
    }
}
