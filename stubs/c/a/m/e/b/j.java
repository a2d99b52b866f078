// Stand-in adapter for RxJava's ObservableJust (io.reactivex.internal.operators.observable), under
// the name the decompiled code uses, as a c.a.d_2.
package c.a.m.e.b;

import c.a.d_2;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class j<T> extends d_2<T> {

    public j(T item) {
        super(new ObservableJust<>(item));
    }
}
