/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for storage permission, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 存储权限监听
 */
public final class StoragePermissionRationale implements ExplainReasonCallback {
    public static final StoragePermissionRationale INSTANCE = new StoragePermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要存储权限，请允许获取存储权限", "确定", "取消");
    }
}
