// Stand-in adapter for RxJava's ObservableError (io.reactivex.internal.operators.observable), under
// the name the decompiled code uses, as a c.a.d_2.
package c.a.m.e.b;

import c.a.d_2;

import io.reactivex.internal.operators.observable.ObservableError;

import java.util.concurrent.Callable;

public final class g_2<T> extends d_2<T> {

    public g_2(Callable<? extends Throwable> errorSupplier) {
        super(new ObservableError<>(errorSupplier));
    }
}
