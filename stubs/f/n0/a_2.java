// Stand-in adapter for OkHttp's HttpLoggingInterceptor (okhttp3.logging.HttpLoggingInterceptor),
// under the name the decompiled code uses: the level the code writes into b is handed on before each
// request is logged.
package f.n0;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;

public final class a_2 implements Interceptor {

    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public volatile HttpLoggingInterceptor.Level b = HttpLoggingInterceptor.Level.NONE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.level(b);
        return interceptor.intercept(chain);
    }

    /**
     * HttpLoggingInterceptor.Level.
     */
    public static final class a_3 {

        public static final HttpLoggingInterceptor.Level BODY = HttpLoggingInterceptor.Level.BODY;

        private a_3() {
        }
    }
}
