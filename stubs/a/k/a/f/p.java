// Stands in for PermissionX's PermissionBuilder as the code writes it (a.k.a.f.p). The code sets
// the options as fields; e() hands them to the real builder and starts the request.
package a.k.a.f;

import a.k.a.c.a_2;
import a.k.a.c.b_2;
import a.k.a.c.c_2;

import com.permissionx.guolindev.request.PermissionBuilder;

public final class p {
    /** explainReasonBeforeRequest() */
    public boolean i;
    /** onExplainRequestReason(callback) */
    public a_2 r;
    /** onForwardToSettings(callback) */
    public b_2 s;

    private final PermissionBuilder builder;

    public p(PermissionBuilder builder) {
        this.builder = builder;
    }

    /** request(callback) */
    public void e(c_2 callback) {
        if (i) {
            builder.explainReasonBeforeRequest();
        }
        if (r != null) {
            builder.onExplainRequestReason(r);
        }
        if (s != null) {
            builder.onForwardToSettings(s);
        }
        builder.request(callback);
    }
}
