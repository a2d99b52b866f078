/*
 * Supplies Retrofit with JSON converters that share one Gson instance. Request values are written
 * by GsonRequestBodyConverter and response bodies are read by CustomResponseConverter. For each
 * declared type Retrofit asks about, the factory looks up Gson's TypeAdapter for that type and
 * hands it, together with the shared Gson, to the matching converter.
 */
package com.syrodex.cloud_call.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CustomGsonConverterFactory extends Converter.Factory {


    /**
     * GsonFactory's shared Gson is built at most once even when several threads call create()
     * together, and every later call reuses it.
     */
    public static CustomGsonConverterFactory create() {
        return create(GsonFactory.getSingletonGson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        // Each call builds a new factory; a null gson is rejected by the private constructor.
        return new CustomGsonConverterFactory(gson);
    }

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        // gson is final and assigned only here, so both converter kinds always receive a non-null
        // Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter comes from the declared parameter type, so the body is written according to
        // that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                               Annotation[] annotations, Retrofit retrofit) {
        //因为是泛型，所以在这里获取到需要解析json的具体对象
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The raw Type is passed along too, because the response converter parses with
        // gson.fromJson against that Type.
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
