// Stand-in adapter for OkHttp's Request (okhttp3.Request), under the name the decompiled code uses.
package f;

import okhttp3.Request;

public final class d0 {

    final Request request;

    /**
     * Request.url().
     */
    public final w b;

    /**
     * Request.headers().
     */
    public final v d_4;

    d0(Request request) {
        this.request = request;
        b = new w(request.url());
        d_4 = new v(request.headers());
    }

    /**
     * Request.Builder.
     */
    public static final class a_2 {

        private final Request.Builder builder;

        public a_2(d0 request) {
            builder = request.request.newBuilder();
        }

        /**
         * Request.Builder.url(HttpUrl).
         */
        public a_2 g(w url) {
            builder.url(url.url);
            return this;
        }

        /**
         * Request.Builder.removeHeader.
         */
        public a_2 d(String name) {
            builder.removeHeader(name);
            return this;
        }

        /**
         * Request.Builder.build.
         */
        public d0 a() {
            return new d0(builder.build());
        }
    }
}
