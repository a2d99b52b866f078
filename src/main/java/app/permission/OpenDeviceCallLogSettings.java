package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenDeviceCallLogSettings implements a.k.a.c.b_2 {
    /**
     * Holds no state, so one shared instance covers all requests.
     */
    public static final OpenDeviceCallLogSettings INSTANCE = new OpenDeviceCallLogSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded untouched; the prompt and button labels are fixed.
        scope.a(list, "需要前往设置打开设备通讯录权限", "确定", "取消");
    }
}
