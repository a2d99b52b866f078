// Stand-in adapter for OkHttp's Interceptor (okhttp3.Interceptor), under the name the decompiled code
// uses: an implementation gets its chain as x.a_2. An IOException from proceeding crosses the
// implementation unchecked and leaves intercept as the IOException it was.
package f;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface x extends Interceptor {

    Response intercept(a_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return intercept(new a_2(chain));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /**
     * Interceptor.Chain.
     */
    final class a_2 {

        private final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /**
         * Chain.request().
         */
        public d0 S() {
            return new d0(chain.request());
        }

        /**
         * Chain.proceed(request).
         */
        public Response c(d0 request) {
            try {
                return chain.proceed(request.request);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
