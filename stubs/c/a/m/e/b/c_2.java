// Stand-in adapter for RxJava's ObservableDoFinally (io.reactivex.internal.operators.observable),
// under the name the decompiled code uses, as a c.a.d_2: the action runs once the source has ended
// or been disposed.
package c.a.m.e.b;

import c.a.d_2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableDoFinally;

public final class c_2<T> extends d_2<T> {

    public c_2(ObservableSource<T> source, Action onFinally) {
        super(new ObservableDoFinally<>(source, onFinally));
    }
}
