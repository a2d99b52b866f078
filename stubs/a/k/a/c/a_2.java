// Stands in for PermissionX's ExplainReasonCallback as the code writes it (a.k.a.c.a_2):
// implementors write a(...), which onExplainReason hands on to.
package a.k.a.c;

import a.k.a.f.m;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface a_2 extends ExplainReasonCallback {

    void a(m scope, List<String> deniedList);

    @Override
    default void onExplainReason(ExplainScope scope, List<String> deniedList) {
        a(new m(scope), deniedList);
    }
}
