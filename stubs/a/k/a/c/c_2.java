// Stands in for PermissionX's RequestCallback as the code writes it (a.k.a.c.c_2): implementors and
// lambdas write a(...), which onResult hands on to.
package a.k.a.c;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public interface c_2 extends RequestCallback {

    void a(boolean allGranted, List<String> grantedList, List<String> deniedList);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        a(allGranted, grantedList, deniedList);
    }
}
