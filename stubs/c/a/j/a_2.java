// Stand-in adapter for RxJava's CompositeDisposable (io.reactivex.disposables.CompositeDisposable),
// under the name the decompiled code uses.
package c.a.j;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * CompositeDisposable.add.
     */
    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    /**
     * CompositeDisposable.dispose: stops everything held, and anything added later is stopped at
     * once.
     */
    public void b() {
        disposables.dispose();
    }
}
