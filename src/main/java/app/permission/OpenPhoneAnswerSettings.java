/*
 * A stateless PermissionX callback, shared through INSTANCE, that shows a dialog sending the user
 * to settings to enable phone answering permission, with confirm and cancel buttons.
 */
package app.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * 打开权限设置界面监听
 */
public final class OpenPhoneAnswerSettings implements ForwardToSettingsCallback {
    public static final OpenPhoneAnswerSettings INSTANCE = new OpenPhoneAnswerSettings();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> list) {
        scope.showForwardToSettingsDialog(list, "需要前往设置打开电话应答权限", "确定", "取消");
    }
}
