// Stands in for PermissionX's PermissionMediator as the code writes it (a.k.a.a_2): new a_2(activity)
// is PermissionX.init(activity), and a(...) is permissions(...).
package a.k.a;

import a.k.a.f.p;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

public final class a_2 {
    private final PermissionMediator mediator;

    public a_2(FragmentActivity activity) {
        this.mediator = PermissionX.init(activity);
    }

    /** permissions(permissions) */
    public p a(String... permissions) {
        return new p(mediator.permissions(permissions));
    }
}
