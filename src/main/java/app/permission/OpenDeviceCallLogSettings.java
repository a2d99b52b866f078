/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a dialog sending the user
 * to settings to enable device contacts access, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenDeviceCallLogSettings implements ForwardToSettingsCallback {
    public static final OpenDeviceCallLogSettings INSTANCE = new OpenDeviceCallLogSettings();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        scope.showForwardToSettingsDialog(list, "需要前往设置打开设备通讯录权限", "确定", "取消");
    }
}
