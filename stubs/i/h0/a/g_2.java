// Stand-in adapter for RxJava2CallAdapterFactory (retrofit2.adapter.rxjava2), under the name the
// decompiled code uses; it hands every return type on to the real factory.
package i.h0.a;

import io.reactivex.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class g_2 extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory factory;

    public g_2(Scheduler scheduler, boolean isAsync) {
        if (isAsync) {
            factory = RxJava2CallAdapterFactory.createAsync();
        } else if (scheduler != null) {
            factory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        } else {
            factory = RxJava2CallAdapterFactory.create();
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
