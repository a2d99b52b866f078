// Stand-in adapter for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers), under the
// name the decompiled code uses.
package c.a.i.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /**
     * AndroidSchedulers.mainThread().
     */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
