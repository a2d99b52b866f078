package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenStoragePermissionSettings implements a.k.a.c.b_2 {
    /**
     * Stateless, so this single shared instance serves every storage request.
     */
    public static final OpenStoragePermissionSettings INSTANCE = new OpenStoragePermissionSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The permission list passes through unchanged with fixed prompt and OK/Cancel labels.
        scope.a(list, "需要前往设置打开存储权限", "确定", "取消");
    }
}
