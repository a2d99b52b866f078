// Stand-in adapter for RxJava's Functions (io.reactivex.internal.functions.Functions), under the
// name the decompiled code uses.
package c.a.m.b;

import c.a.l.b_2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

public final class a_2 {

    /**
     * Functions.EMPTY_CONSUMER.
     */
    public static final b_2<Object> c_4 = Functions.emptyConsumer()::accept;

    /**
     * Functions.EMPTY_ACTION.
     */
    public static final Action b = Functions.EMPTY_ACTION;

    /**
     * Functions.ON_ERROR_MISSING, the error consumer subscribe uses when none is given.
     */
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    private a_2() {
    }

    /**
     * Functions.JustValue as a Callable: it returns the value it was made with.
     */
    public static final class d_2<U> implements Callable<U> {

        private final Callable<U> callable;

        public d_2(U value) {
            callable = Functions.justCallable(value);
        }

        @Override
        public U call() throws Exception {
            return callable.call();
        }
    }
}
