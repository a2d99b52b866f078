package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 电话接打授权监听
 */
public final class CallPermissionRationale implements a.k.a.c.a_2 {
    /**
     * No fields, so a single shared instance is enough for every caller.
     */
    public static final CallPermissionRationale INSTANCE = new CallPermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded as given; only the prompt text is specific here.
        scope.a(list, "需要电话接打权限，请允许获取电话接打权限", "确定", "取消");
    }
}
