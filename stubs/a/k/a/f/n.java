// Stands in for PermissionX's ForwardScope as the code writes it (a.k.a.f.n): a(...) is
// showForwardToSettingsDialog(...).
package a.k.a.f;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class n {
    private final ForwardScope scope;

    public n(ForwardScope scope) {
        this.scope = scope;
    }

    /** showForwardToSettingsDialog(permissions, message, positiveText, negativeText) */
    public void a(List<String> permissions, String message, String positiveText, String negativeText) {
        scope.showForwardToSettingsDialog(permissions, message, positiveText, negativeText);
    }
}
