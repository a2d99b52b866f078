// Stand-in adapter for RxJava2CallAdapterFactory (retrofit2.adapter.rxjava2), under the name the
// decompiled code uses. The service methods return c.a.d_2, so for those it asks the real factory for
// the same io.reactivex.Observable and hands its result on as a d_2.
package i.h0.a;

import c.a.d_2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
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
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != d_2.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        Type observableType = Observable.class;
        if (returnType instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) returnType).getActualTypeArguments();
            observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return typeArguments.clone();
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
        }
        CallAdapter<Object, Observable<Object>> adapter =
                (CallAdapter<Object, Observable<Object>>) factory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, d_2<Object>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public d_2<Object> adapt(Call<Object> call) {
                return new d_2<>(adapter.adapt(call));
            }
        };
    }
}
