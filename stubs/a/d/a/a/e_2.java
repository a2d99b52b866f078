// Stands in for blankj utilcode's LogUtils as the code writes it (a.d.a.a.e_2): i and b hand on to
// LogUtils.i and LogUtils.eTag.
package a.d.a.a;

import com.blankj.utilcode.util.LogUtils;

public final class e_2 {

    private e_2() {
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    /**
     * Logs under the given tag at error level.
     */
    public static void b(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }
}
