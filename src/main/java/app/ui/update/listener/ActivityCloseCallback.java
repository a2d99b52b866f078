package app.ui.update.listener;

import android.app.Activity;

import com.syrodex.cloud_call.R;

public final class ActivityCloseCallback implements a.j.b.g.a_2 {
    public final Activity activity;

    public ActivityCloseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // restore the default popup colour before closing
        a.j.b.b_2.a = this.activity.getResources().getColor(R.color.color_999999);
        // The static colour must be restored here; finishing the activity alone leaves it changed
        // for every later popup.
        this.activity.finish();
    }
}
