package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 通话记录权限监听
 */
public final class CallLogPermissionRationale implements a.k.a.c.a_2 {
    /**
     * No fields, so the one shared instance is enough for all callers.
     */
    public static final CallLogPermissionRationale INSTANCE = new CallLogPermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // Passes the list through unchanged with fixed prompt and button labels.
        scope.a(list, "需要通话记录权限，请允许获取通话记录权限", "确定", "取消");
    }
}
