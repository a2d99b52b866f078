// Stand-in adapter for Retrofit's DefaultCallAdapterFactory (package-private in retrofit2), under the
// name the decompiled code uses: it hands on to the one Retrofit makes for the executor.
package i;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

public final class i_2 extends CallAdapter.Factory {

    private final CallAdapter.Factory factory;

    public i_2(Executor callbackExecutor) {
        // Retrofit always puts its default call adapter last.
        List<CallAdapter.Factory> factories = x.plain(callbackExecutor).callAdapterFactories();
        factory = factories.get(factories.size() - 1);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
