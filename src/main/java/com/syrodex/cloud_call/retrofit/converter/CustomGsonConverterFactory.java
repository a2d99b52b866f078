package com.syrodex.cloud_call.retrofit.converter;

import a.g.b.d0;
import a.g.b.j;
import a.h.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that gives request bodies GsonRequestBodyConverter and response bodies
 * CustomResponseConverter, all built from the same gson.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {


    /**
     * Double-checked locking: a_2.d is built at most once even when several threads call create()
     * together, and every later call reuses it.
     */
    public static CustomGsonConverterFactory create() {
        if (a_2.d == null) {
            synchronized (a_2.class) {
                if (a_2.d == null) {
                    a_2.d = a_2.a().a();
                }
            }
        }
        return create(a_2.d);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(j gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final j gson;

    /**
     * A null gson fails here, when the factory is created, rather than at the first conversion.
     */
    private CustomGsonConverterFactory(j gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        d0<?> adapter = gson.d(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                               Annotation[] annotations, Retrofit retrofit) {
        //因为是泛型，所以在这里获取到需要解析json的具体对象
        d0<?> adapter = gson.d(com.google.gson.reflect.TypeToken.get(type));
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
