/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for device information access, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 获取设备信息授权监听
 */
public final class DeviceInfoPermissionRationale implements ExplainReasonCallback {
    public static final DeviceInfoPermissionRationale INSTANCE = new DeviceInfoPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要获取设备信息权限，请允许获取设备信息权限", "确定", "取消");
    }
}
