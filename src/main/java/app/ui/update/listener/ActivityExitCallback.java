package app.ui.update.listener;

import android.app.Activity;

import com.syrodex.cloud_call.R;

public final class ActivityExitCallback implements a.j.b.g.a_2 {
    public final Activity activity;

    public ActivityExitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // restore the default popup colour before closing
        a.j.b.b_2.a = this.activity.getResources().getColor(R.color.color_999999);
        // Reset comes first because the static popup colour outlives this activity; every later
        // popup would otherwise inherit it.
        this.activity.finish();
    }
}
