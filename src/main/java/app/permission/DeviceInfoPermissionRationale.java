package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 获取设备信息授权监听
 */
public final class DeviceInfoPermissionRationale implements a.k.a.c.a_2 {
    /**
     * Holds no state; the one shared instance is reused for every request.
     */
    public static final DeviceInfoPermissionRationale INSTANCE = new DeviceInfoPermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded as given; only the prompt text differs per permission.
        scope.a(list, "需要获取设备信息权限，请允许获取设备信息权限", "确定", "取消");
    }
}
