/*
 * Confirm listener that deletes each file in the activity's files list through FileUtil.delete by
 * absolute path, then calls activity.init() so the screen reloads.
 */
package app.cloud.clean;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syrodex.cloud_call.record.FileUtil;
import com.syrodex.cloud_call.ui.clean.CleanRecordActivity;

import java.io.File;

public final class CleanRecordFileDeleter implements OnConfirmListener {
    public final CleanRecordActivity activity;

    public CleanRecordFileDeleter(CleanRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // A null or empty list skips deletion, but init() still runs after the check.
        if (activity.files != null && activity.files.size() > 0) {
            for (File path : activity.files) {
                //删除所有文件
                FileUtil.delete(path.getAbsolutePath());
            }
        }
        activity.init();
    }
}
