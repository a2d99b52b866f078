// Stand-in adapter for Retrofit (retrofit2.Retrofit, whose constructor is package-private), under the
// name the decompiled code uses: a real Retrofit built from the same parts. Retrofit.Builder adds the
// built-in converters and the platform's factories itself, in the places the code put i.c_2, i.t,
// i.g_2 and i.i_2, so those are not handed to it again.
package i;

import f.w;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public final class c0 {

    final Retrofit retrofit;

    /**
     * Whether service methods are checked when the service is created rather than on first use.
     */
    public final boolean f;

    public c0(Call.Factory callFactory, w baseUrl, List<Converter.Factory> converterFactories,
              List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor,
              boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .callFactory(callFactory)
                .baseUrl(baseUrl.toString())
                .validateEagerly(validateEagerly);
        for (Converter.Factory factory : converterFactories) {
            if (!(factory instanceof c_2 || factory instanceof t)) {
                builder.addConverterFactory(factory);
            }
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            if (!(factory instanceof g_2 || factory instanceof i_2)) {
                builder.addCallAdapterFactory(factory);
            }
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        retrofit = builder.build();
        f = validateEagerly;
    }

    /**
     * Loads and checks the service method ahead of its first call. Retrofit keeps
     * loadServiceMethod to itself; create() on a Retrofit that validates eagerly loads every method
     * of the interface.
     */
    public void b(Method method) {
        retrofit.create(method.getDeclaringClass());
    }
}
