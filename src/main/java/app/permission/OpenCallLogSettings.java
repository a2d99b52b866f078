package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenCallLogSettings implements a.k.a.c.b_2 {
    /**
     * Stateless singleton shared by all callers.
     */
    public static final OpenCallLogSettings INSTANCE = new OpenCallLogSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded untouched with a fixed prompt and OK/Cancel labels.
        scope.a(list, "需要前往设置打开通话记录权限", "确定", "取消");
    }
}
