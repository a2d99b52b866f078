package com.syrodex.cloud_call.retrofit;

import com.syrodex.cloud_call.retrofit.converter.CustomGsonConverterFactory;
import com.syrodex.cloud_call.retrofit.interceptor.BackendSettingInterceptor;
import com.syrodex.cloud_call.retrofit.interceptor.BaseUrlManagerInterceptor;

import f.w;

import i.b0;
import i.c0;
import i.i_2;
import i.t;
import i.x;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;

/**
 * This is a single shared instance that holds one client, one Retrofit and one API proxy.
 */
public class RetrofitManager {

    private OkHttpClient okHttpClient;
    private c0 retrofit;
    private RetrofitApiService retrofitApiService;
    private static volatile RetrofitManager retrofitManager;

    {
        initOkHttpClient();
        initRetrofit();
    }

    private void initOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 25 second timeouts
        builder.connectTimeout(25L, TimeUnit.SECONDS);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new BaseUrlManagerInterceptor());
        builder.addInterceptor(new BackendSettingInterceptor());
        builder.addInterceptor(a.i.a.a.a_2.a_5);
        // Lazily create the shared instance whose value is added to the builder
        ProgressManager.getInstance().with(builder);
        okHttpClient = builder.build();
    }

    private void initRetrofit() {
        x platform = x.c;
        List converterFactories = new ArrayList<>();
        List<CallAdapter.Factory> adapterFactories = new ArrayList<>();

        w.a_2 urlBuilder = new w.a_2();
        urlBuilder.e(null, "https://api.example/");
        w baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        CustomGsonConverterFactory factory = CustomGsonConverterFactory.create();
        Objects.requireNonNull(factory, "factory == null");
        converterFactories.add(factory);
        // The added adapter factory comes first; the default ones are appended after it at 543.
        adapterFactories.add(new i.h0.a.g_2(null, false));

        OkHttpClient client = okHttpClient;
        Objects.requireNonNull(client, "client == null");
        Executor executor = platform.a();

        // Make a defensive copy of the adapters and add the default Call adapter.
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>(adapterFactories);
        i_2 defaultCallAdapterFactory = new i_2(executor);
        callAdapterFactories.addAll(platform.a
                ? Arrays.asList(new CallAdapter.Factory[]{i.g_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));

        // Make a defensive copy of the converters.
        List converterFactories1 = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));

        // Add the built-in converter factory first. This prevents overriding its behavior but also
        // ensures correct behavior when using converters that consume all types.
        converterFactories1.add(new i.c_2());
        converterFactories1.addAll(converterFactories);
        converterFactories1.addAll(platform.a ? Collections.singletonList(t.a)
                : Collections.emptyList());

        // The lists are passed as unmodifiable copies, so later edits to the local lists cannot
        // reach the instance.
        c0 retrofit1 = new c0(client,
                baseUrl, Collections.unmodifiableList(converterFactories1),
                Collections.unmodifiableList(callAdapterFactories),
                executor, false);


        retrofit = retrofit1;
        //使用 Retrofit 去通过反射创造一个你的 API 的实现。
        Class<RetrofitApiService> service = RetrofitApiService.class;
        // Only an interface can be proxied by Proxy.newProxyInstance below.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        // This walks the interface and all its superinterfaces. A type parameter on any of them
        // rejects the whole service, naming the offending interface.
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ")
                            .append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When retrofit1.f is set, each declared method that is neither static nor default is
        // passed to retrofit1.b here, during construction, instead of later.
        if (retrofit1.f) {
            x platform1 = x.c;
            for (Method method : service.getDeclaredMethods()) {
                if ((!(platform1.a && method.isDefault()))
                        && !Modifier.isStatic(method.getModifiers())) {
                    retrofit1.b(method);
                }
            }
        }
        // Every method call on the returned object is routed to the b0 handler built from
        // retrofit1.
        RetrofitApiService retrofitAPI = (RetrofitApiService) Proxy.newProxyInstance(
                service.getClassLoader(),
                new Class<?>[]{service},
                new b0(retrofit1, service));
        retrofitApiService = retrofitAPI;
    }

    private RetrofitManager() {
    }

    /**
     * Once the manager exists, this returns the same proxy each time.
     */
    public static RetrofitApiService getApiService() {
        if (retrofitManager == null) {
            retrofitManager = getRetrofitManager();
        }
        return retrofitManager.retrofitApiService;
    }

    /**
     * The manager is created at most once, under the class lock, with a second null check inside
     * it.
     */
    public static RetrofitManager getRetrofitManager() {
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }
}
