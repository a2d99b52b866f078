// Stands in for blankj utilcode's SPUtils as the code writes it (a.d.a.a.h_2): each method hands
// on to the SPUtils method named beside it.
package a.d.a.a;

import com.blankj.utilcode.util.SPUtils;

public final class h_2 {
    private final SPUtils sp;

    private h_2(SPUtils sp) {
        this.sp = sp;
    }

    /** getInstance(spName) */
    public static h_2 e(String spName) {
        return new h_2(SPUtils.getInstance(spName));
    }

    /** getInstance() */
    public static h_2 d() {
        return new h_2(SPUtils.getInstance());
    }

    /** getString(key) */
    public String i(String key) {
        return sp.getString(key);
    }

    /** getLong(key) */
    public long h(String key) {
        return sp.getLong(key);
    }

    /** put(key, String) */
    public void l(String key, String value) {
        sp.put(key, value);
    }

    /** put(key, long) */
    public void k(String key, long value) {
        sp.put(key, value);
    }

    /** clear() */
    public void a() {
        sp.clear();
    }
}
