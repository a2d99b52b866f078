// Stands in for PermissionX's ForwardToSettingsCallback as the code writes it (a.k.a.c.b_2):
// implementors write a(...), which onForwardToSettings hands on to.
package a.k.a.c;

import a.k.a.f.n;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface b_2 extends ForwardToSettingsCallback {

    void a(n scope, List<String> deniedList);

    @Override
    default void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        a(new n(scope), deniedList);
    }
}
