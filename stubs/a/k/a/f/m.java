// Stands in for PermissionX's ExplainScope as the code writes it (a.k.a.f.m): a(...) is
// showRequestReasonDialog(...).
package a.k.a.f;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class m {
    private final ExplainScope scope;

    public m(ExplainScope scope) {
        this.scope = scope;
    }

    /** showRequestReasonDialog(permissions, message, positiveText, negativeText) */
    public void a(List<String> permissions, String message, String positiveText, String negativeText) {
        scope.showRequestReasonDialog(permissions, message, positiveText, negativeText);
    }
}
