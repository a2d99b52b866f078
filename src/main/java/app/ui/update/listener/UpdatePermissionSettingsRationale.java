/*
 * Shared PermissionX callback for permanently denied permissions: it shows the dialog that
 * forwards the user to system settings, explaining that downloading the latest app needs storage
 * access.
 */
package app.ui.update.listener;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class UpdatePermissionSettingsRationale implements ForwardToSettingsCallback {
    public static final UpdatePermissionSettingsRationale INSTANCE = new UpdatePermissionSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        scope.showForwardToSettingsDialog(list, "下载最新的应用程序需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
