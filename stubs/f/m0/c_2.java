// Stand-in adapter for OkHttp's Util (okhttp3.internal.Util), under the name the decompiled code
// uses.
package f.m0;

import okhttp3.internal.Util;

import java.util.concurrent.TimeUnit;

public final class c_2 {

    private c_2() {
    }

    /**
     * Util.checkDuration: the duration in milliseconds, checked to fit an int.
     */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
