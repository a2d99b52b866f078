/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for call log access, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 通话记录权限监听
 */
public final class CallLogPermissionRationale implements ExplainReasonCallback {
    public static final CallLogPermissionRationale INSTANCE = new CallLogPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要通话记录权限，请允许获取通话记录权限", "确定", "取消");
    }
}
