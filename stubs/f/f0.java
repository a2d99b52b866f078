// Stand-in adapter for the RequestBody OkHttp makes from a ByteString
// (okhttp3.RequestBody$Companion$toRequestBody$1), under the name the decompiled code uses.
package f;

import okhttp3.RequestBody;
import okio.ByteString;

public final class f0 extends h0 {

    public f0(ByteString content, y contentType) {
        super(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }
}
