// Stand-in adapter for RxJava's ObservableRetryWhen (io.reactivex.internal.operators.observable),
// under the name the decompiled code uses, as a c.a.d_2.
package c.a.m.e.b;

import c.a.d_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class l<T> extends d_2<T> {

    public l(ObservableSource<T> source,
             Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(new ObservableRetryWhen<>(source, handler));
    }
}
