// Stand-in adapter for OkHttp's OkHttpClient (okhttp3.OkHttpClient), under the name the decompiled
// code uses.
package f;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class a0 extends OkHttpClient {

    public a0(a_2 builder) {
        super(builder.builder
                .connectTimeout(builder.r_2, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s_2, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.t, TimeUnit.MILLISECONDS));
    }

    /**
     * OkHttpClient.Builder, whose timeouts the code sets as fields.
     */
    public static final class a_2 {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /**
         * Connect timeout in milliseconds (OkHttp's default is 10 s).
         */
        public int r_2 = 10_000;

        /**
         * Read timeout in milliseconds (OkHttp's default is 10 s).
         */
        public int s_2 = 10_000;

        /**
         * Write timeout in milliseconds (OkHttp's default is 10 s).
         */
        public int t = 10_000;

        /**
         * OkHttpClient.Builder.addInterceptor.
         */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /**
         * OkHttpClient.Builder.addNetworkInterceptor.
         */
        public a_2 b(Interceptor interceptor) {
            builder.addNetworkInterceptor(interceptor);
            return this;
        }
    }
}
