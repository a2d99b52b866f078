/*
 * Shared PermissionX explain-reason callback: for the permissions passed in, it shows the
 * library's reason dialog with a storage-permission message and confirm and cancel labels.
 */
package app.ui.update.listener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class PermissionStorageRationale implements ExplainReasonCallback {
    public static final PermissionStorageRationale INSTANCE = new PermissionStorageRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要存储权限", "确定", "取消");
    }
}
