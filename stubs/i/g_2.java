// Stand-in adapter for Retrofit's CompletableFutureCallAdapterFactory (package-private in retrofit2),
// under the name the decompiled code uses: it hands on to Retrofit's own, which comes first among the
// platform's call adapters when there are Java 8 types (the only time the code uses it).
package i;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class g_2 extends CallAdapter.Factory {

    /**
     * CompletableFutureCallAdapterFactory.INSTANCE.
     */
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return x.c.callAdapterFactories.get(0).get(returnType, annotations, retrofit);
    }
}
