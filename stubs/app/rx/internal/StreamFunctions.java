// Invented readable name for RxJava's Functions (io.reactivex.internal.functions.Functions); it only
// forwards to c.a.m.b.a_2, the one stand-in for it.
package app.rx.internal;

import c.a.l.b_2;
import c.a.m.b.a_2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class StreamFunctions {

    public static final b_2<Object> EMPTY_CONSUMER = a_2.c_4;

    public static final Action EMPTY_ACTION = a_2.b;

    public static final Consumer<Throwable> DEFAULT_ERROR_CONSUMER = a_2.d;

    private StreamFunctions() {
    }
}
