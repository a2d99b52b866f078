/*
 * Click handler that only dismisses the UpdateAppDialog it was built with; no download or other
 * update step runs from it.
 */
package app.ui.update.listener;

import android.view.View;

import com.syrodex.cloud_call.util.UpdateAppDialog;

public final class UpdateCancelClickListener implements View.OnClickListener {
    public final UpdateAppDialog dialog;

    public UpdateCancelClickListener(UpdateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
