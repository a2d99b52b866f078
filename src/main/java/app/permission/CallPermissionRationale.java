/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for call permission, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 电话接打授权监听
 */
public final class CallPermissionRationale implements ExplainReasonCallback {
    public static final CallPermissionRationale INSTANCE = new CallPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要电话接打权限，请允许获取电话接打权限", "确定", "取消");
    }
}
