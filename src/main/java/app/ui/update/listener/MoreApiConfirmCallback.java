/*
 * Confirm handler that opens the call record through the given DialogUtils.RecordListener; a null
 * listener turns confirm into a no-op.
 */
package app.ui.update.listener;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syrodex.cloud_call.util.DialogUtils;

public final class MoreApiConfirmCallback implements OnConfirmListener {
    public final DialogUtils.RecordListener recordListener;

    public MoreApiConfirmCallback(DialogUtils.RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    public final void onConfirm() {
        // The listener is checked on each confirm, so passing null at construction is allowed.
        if (recordListener != null) {
            recordListener.openCallRecord();
        }
    }
}
