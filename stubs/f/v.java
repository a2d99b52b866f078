// Stand-in adapter for OkHttp's Headers (okhttp3.Headers), the type of d0.d_4. The code never writes
// this name; v is the slot next to HttpUrl's w.
package f;

import okhttp3.Headers;

import java.util.List;

public final class v {

    private final Headers headers;

    v(Headers headers) {
        this.headers = headers;
    }

    /**
     * Headers.values(name).
     */
    public List<String> e(String name) {
        return headers.values(name);
    }
}
