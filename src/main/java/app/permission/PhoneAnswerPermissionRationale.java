/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * given permissions asking for phone answering permission, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * 电话应答权限监听
 */
public final class PhoneAnswerPermissionRationale implements ExplainReasonCallback {
    public static final PhoneAnswerPermissionRationale INSTANCE = new PhoneAnswerPermissionRationale();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        scope.showRequestReasonDialog(list, "需要电话应答权限，请允许获取应答权限", "确定", "取消");
    }
}
