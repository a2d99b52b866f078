package app.permission;

import com.syrodex.cloud_call.ui.WelcomeActivity;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenPhoneAnswerSettings implements a.k.a.c.b_2 {
    /**
     * Stateless; one shared instance covers every request.
     */
    public static final OpenPhoneAnswerSettings INSTANCE = new OpenPhoneAnswerSettings();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        int zeroCode = WelcomeActivity.ZERO_CODE;
        // The list is forwarded as given with fixed prompt and OK/Cancel labels.
        scope.a(list, "需要前往设置打开电话应答权限", "确定", "取消");
    }
}
