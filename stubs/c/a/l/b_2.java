// Stand-in adapter for RxJava's Consumer (io.reactivex.functions.Consumer), under the name the
// decompiled code uses: the code implements it as a(Object), which accept hands on to.
package c.a.l;

import io.reactivex.functions.Consumer;

public interface b_2<T> extends Consumer<T> {

    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
