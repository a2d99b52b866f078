package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 电话应答权限监听
 */
public final class PhoneAnswerPermissionRationale implements a.k.a.c.a_2 {
    /**
     * Stateless singleton; callers reuse INSTANCE rather than creating new objects.
     */
    public static final PhoneAnswerPermissionRationale INSTANCE = new PhoneAnswerPermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded untouched alongside the answer prompt and OK/Cancel labels.
        scope.a(list, "需要电话应答权限，请允许获取应答权限", "确定", "取消");
    }
}
