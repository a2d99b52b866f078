// Stand-in adapter for Retrofit's Platform (retrofit2.Platform, package-private), under the name the
// decompiled code uses. Retrofit keeps its Platform to itself, so a Retrofit built with nothing added
// shows what the platform gives: its callback executor and its default factories.
package i;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.util.List;
import java.util.concurrent.Executor;

public final class x {

    /**
     * Platform.get().
     */
    public static final x c = new x();

    /**
     * Whether the platform has Java 8 types, for which Retrofit adds the CompletableFuture call
     * adapter and the Optional converter.
     */
    public final boolean a;

    private final Executor callbackExecutor;

    final List<CallAdapter.Factory> callAdapterFactories;

    final List<Converter.Factory> converterFactories;

    private x() {
        Retrofit plain = plain(null);
        callbackExecutor = plain.callbackExecutor();
        callAdapterFactories = plain.callAdapterFactories();
        converterFactories = plain.converterFactories();
        a = converterFactories.size() > 1;
    }

    /**
     * Platform.defaultCallbackExecutor().
     */
    public Executor a() {
        return callbackExecutor;
    }

    /**
     * A Retrofit with nothing added, never used to make calls.
     */
    static Retrofit plain(Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .callFactory(request -> {
                    throw new UnsupportedOperationException();
                });
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }
}
