// Stand-in adapter for OkHttp's HttpUrl (okhttp3.HttpUrl), under the name the decompiled code uses.
package f;

import okhttp3.HttpUrl;

import java.net.URL;
import java.util.List;

public final class w {

    final HttpUrl url;

    /**
     * HttpUrl.scheme().
     */
    public final String b;

    /**
     * HttpUrl.host().
     */
    public final String e;

    /**
     * HttpUrl.port().
     */
    public final int f_3;

    /**
     * HttpUrl.pathSegments().
     */
    public final List<String> g;

    w(HttpUrl url) {
        this.url = url;
        b = url.scheme();
        e = url.host();
        f_3 = url.port();
        g = url.pathSegments();
    }

    /**
     * HttpUrl.get(String): throws IllegalArgumentException for a string that is not an http or
     * https URL.
     */
    public static w h(String url) {
        return new w(HttpUrl.get(url));
    }

    /**
     * HttpUrl.encodedPath().
     */
    public String b() {
        return url.encodedPath();
    }

    /**
     * HttpUrl.newBuilder().
     */
    public a_2 f() {
        return new a_2(url.newBuilder());
    }

    /**
     * HttpUrl.url().
     */
    public URL k() {
        return url.url();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /**
     * HttpUrl.Builder.
     */
    public static final class a_2 {

        private HttpUrl.Builder builder;

        public a_2() {
            builder = new HttpUrl.Builder();
        }

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        /**
         * Parses input, resolved against base when there is one, into this builder. Throws
         * IllegalArgumentException for input that is not a URL.
         */
        public a_2 e(w base, String input) {
            HttpUrl url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            builder = url.newBuilder();
            return this;
        }

        /**
         * HttpUrl.Builder.build().
         */
        public w a() {
            return new w(builder.build());
        }

        /**
         * HttpUrl.Builder.scheme.
         */
        public a_2 g(String scheme) {
            builder.scheme(scheme);
            return this;
        }

        /**
         * HttpUrl.Builder.host.
         */
        public a_2 d(String host) {
            builder.host(host);
            return this;
        }

        /**
         * HttpUrl.Builder.port.
         */
        public a_2 f(int port) {
            builder.port(port);
            return this;
        }
    }
}
