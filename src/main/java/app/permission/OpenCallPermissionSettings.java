package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenCallPermissionSettings implements a.k.a.c.b_2 {
    /**
     * Holds no state; the one shared instance serves every request.
     */
    public static final OpenCallPermissionSettings INSTANCE = new OpenCallPermissionSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // Passes the list through unchanged with fixed prompt text and button labels.
        scope.a(list, "需要前往设置打开电话接打权限", "确定", "取消");
    }
}
