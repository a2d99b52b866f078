package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 获取设备通讯录权限监听
 */
public final class DeviceCallLogPermissionRationale implements a.k.a.c.a_2 {
    /**
     * Stateless; callers share INSTANCE instead of creating new objects.
     */
    public static final DeviceCallLogPermissionRationale INSTANCE = new DeviceCallLogPermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // Passes the list through unchanged with a fixed prompt and OK/Cancel labels.
        scope.a(list, "需要获取设备通讯录权限，请允许获取设备通讯录权限", "确定", "取消");
    }
}
