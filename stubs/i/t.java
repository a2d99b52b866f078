// Stand-in adapter for Retrofit's OptionalConverterFactory (package-private in retrofit2), under the
// name the decompiled code uses: it hands on to Retrofit's own, which follows the built-in converters
// when there are Java 8 types (the only time the code uses it).
package i;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class t extends Converter.Factory {

    /**
     * OptionalConverterFactory.INSTANCE.
     */
    public static final t a = new t();

    private t() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return x.c.converterFactories.get(1).responseBodyConverter(type, annotations, retrofit);
    }
}
