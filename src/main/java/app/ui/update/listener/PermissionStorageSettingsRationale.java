/*
 * Shared PermissionX callback for permissions the user has permanently denied: it shows the
 * library's dialog that forwards the user to system settings, with a storage-permission message.
 */
package app.ui.update.listener;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionStorageSettingsRationale implements ForwardToSettingsCallback {
    public static final PermissionStorageSettingsRationale INSTANCE = new PermissionStorageSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        // Only the permissions in list are requested again once the user returns from settings.
        scope.showForwardToSettingsDialog(list, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
