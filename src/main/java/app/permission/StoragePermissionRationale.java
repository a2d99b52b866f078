package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 存储权限监听
 */
public final class StoragePermissionRationale implements a.k.a.c.a_2 {
    /**
     * Stateless singleton, reused for every storage request.
     */
    public static final StoragePermissionRationale INSTANCE = new StoragePermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // Passes the list through unchanged with fixed prompt text and OK/Cancel labels.
        scope.a(list, "需要存储权限，请允许获取存储权限", "确定", "取消");
    }
}
