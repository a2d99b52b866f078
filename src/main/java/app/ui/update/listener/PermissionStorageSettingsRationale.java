package app.ui.update.listener;

import java.util.List;

public final class PermissionStorageSettingsRationale implements a.k.a.c.b_2 {
    public static final PermissionStorageSettingsRationale INSTANCE = new PermissionStorageSettingsRationale();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        // Used once the request is refused for good; it directs the user to system settings.
        scope.a(list, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
