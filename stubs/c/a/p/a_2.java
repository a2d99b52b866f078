// Stand-in adapter for RxJava's Schedulers (io.reactivex.schedulers.Schedulers), under the name the
// decompiled code uses.
package c.a.p;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {

    /**
     * Schedulers.computation().
     */
    public static final Scheduler a = Schedulers.computation();

    /**
     * Schedulers.io().
     */
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
