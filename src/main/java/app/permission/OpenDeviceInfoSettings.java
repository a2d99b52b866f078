package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenDeviceInfoSettings implements a.k.a.c.b_2 {
    /**
     * Holds no state, so the shared INSTANCE is reused everywhere.
     */
    public static final OpenDeviceInfoSettings INSTANCE = new OpenDeviceInfoSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // Passes the list through unchanged; the prompt and labels are fixed.
        scope.a(list, "需要前往设置打开设备信息权限", "确定", "取消");
    }
}
