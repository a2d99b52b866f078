/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for device contacts access, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 获取设备通讯录权限监听
 */
public final class DeviceCallLogPermissionRationale implements ExplainReasonCallback {
    public static final DeviceCallLogPermissionRationale INSTANCE = new DeviceCallLogPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要获取设备通讯录权限，请允许获取设备通讯录权限", "确定", "取消");
    }
}
