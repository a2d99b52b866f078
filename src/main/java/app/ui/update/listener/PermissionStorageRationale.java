package app.ui.update.listener;

import java.util.List;

public final class PermissionStorageRationale implements a.k.a.c.a_2 {
    public static final PermissionStorageRationale INSTANCE = new PermissionStorageRationale();

    @Override
    public final void a(a.k.a.f.m scope, List list) {
        // Shown before the request, asking for storage permission with confirm and cancel buttons.
        scope.a(list, "需要存储权限", "确定", "取消");
    }
}
