// Stand-in adapter for OkHttp's RequestBody (okhttp3.RequestBody), under the name the decompiled code
// uses: a RequestBody that hands on to the one OkHttp makes.
package f;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.File;
import java.io.IOException;

public class h0 extends RequestBody {

    private final RequestBody body;

    h0(RequestBody body) {
        this.body = body;
    }

    /**
     * RequestBody.create(MediaType, String).
     */
    public static h0 d(y contentType, String content) {
        return new h0(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }

    /**
     * RequestBody.create(MediaType, File).
     */
    public static h0 c(y contentType, File file) {
        return new h0(RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    @Override
    public boolean isDuplex() {
        return body.isDuplex();
    }

    @Override
    public boolean isOneShot() {
        return body.isOneShot();
    }
}
