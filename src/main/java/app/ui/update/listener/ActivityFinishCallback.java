package app.ui.update.listener;

import android.app.Activity;

import com.syrodex.cloud_call.R;

public final class ActivityFinishCallback implements a.j.b.g.a_2 {
    public final Activity activity;

    public ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // restore the default popup colour before closing
        a.j.b.b_2.a = this.activity.getResources().getColor(R.color.color_999999);
        // The popup colour is a static field, so it is reset before finishing; otherwise later
        // popups would keep the changed colour.
        this.activity.finish();
    }
}
