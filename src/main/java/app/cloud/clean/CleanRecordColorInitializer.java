package app.cloud.clean;

import a.j.b.b_2;

import com.syrodex.cloud_call.R;
import com.syrodex.cloud_call.ui.clean.CleanRecordActivity;

public final class CleanRecordColorInitializer implements a.j.b.g.a_2 {
    public final CleanRecordActivity activity;
    public CleanRecordColorInitializer(CleanRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Writes a static field, so the color comes from whichever activity ran this last.
        b_2.a = activity.getResources().getColor(R.color.color_999999);
    }
}
