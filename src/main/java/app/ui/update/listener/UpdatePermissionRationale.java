package app.ui.update.listener;

import java.util.List;

public final class UpdatePermissionRationale implements a.k.a.c.a_2 {
    public static final UpdatePermissionRationale INSTANCE = new UpdatePermissionRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        // Explains that downloading the latest app version needs storage permission.
        scope.a(list, "下载最新的应用程序，需要您存储权限", "确定", "取消");
    }
}
