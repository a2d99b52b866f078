// Stand-in adapter for RxJava's Observable (io.reactivex.Observable), under the name the decompiled
// code uses. It is a real Observable over a source, so Retrofit service methods can return it; each
// method hands on to the Observable operator it stands for.
package c.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public class d_2<T> extends Observable<T> {

    private final ObservableSource<T> source;

    public d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * Observable.intervalRange.
     */
    public static d_2<Long> g(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new d_2<>(intervalRange(start, count, initialDelay, period, unit));
    }

    /**
     * Observable.observeOn.
     */
    public final d_2<T> h(Scheduler scheduler) {
        return new d_2<>(observeOn(scheduler));
    }

    /**
     * Observable.subscribeOn.
     */
    public final d_2<T> k(Scheduler scheduler) {
        return new d_2<>(subscribeOn(scheduler));
    }

    /**
     * Observable.doOnSubscribe.
     */
    public final d_2<T> f(Consumer<? super Disposable> onSubscribe) {
        return new d_2<>(doOnSubscribe(onSubscribe));
    }

    /**
     * Observable's four-part doOnEach, which Observable keeps private; this builds what it builds.
     */
    public final d_2<T> e(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                          Action onComplete, Action onAfterTerminate) {
        return new d_2<>(RxJavaPlugins.onAssembly(
                new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate)));
    }

    /**
     * Observable.subscribe with all four callbacks.
     */
    public final Disposable i(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                              Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }

    /**
     * Observable.delay on the given scheduler.
     */
    public final d_2<T> b(long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        return new d_2<>(delay(delay, unit, scheduler, delayError));
    }
}
