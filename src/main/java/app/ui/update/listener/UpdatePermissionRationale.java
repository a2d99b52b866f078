/*
 * Supplies the PermissionX explain-reason step for the app update download, showing a dialog for
 * the permissions passed in with confirm and cancel buttons.
 */
package app.ui.update.listener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class UpdatePermissionRationale implements ExplainReasonCallback {
    /**
     * Holds no state, so one shared instance can serve any request.
     */
    public static final UpdatePermissionRationale INSTANCE = new UpdatePermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        // Explains that downloading the latest app version needs storage permission.
        scope.showRequestReasonDialog(list, "下载最新的应用程序，需要您存储权限", "确定", "取消");
    }
}
