package app.ui.update.listener;

import java.util.List;

public final class UpdatePermissionSettingsRationale implements a.k.a.c.b_2 {
    public static final UpdatePermissionSettingsRationale INSTANCE = new UpdatePermissionSettingsRationale();

    @Override
    public final void a(a.k.a.f.n scope, List list) {
        // Once permission is refused for good, sends the user to settings to allow storage.
        scope.a(list, "下载最新的应用程序需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
