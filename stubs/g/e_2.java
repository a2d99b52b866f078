// Stand-in adapter for Okio's Buffer (okio.Buffer), under the name the decompiled code uses.
package g;

import okio.Buffer;
import okio.ByteString;

public final class e_2 {

    final Buffer buffer = new Buffer();

    /**
     * Buffer.readByteString().
     */
    public ByteString m() {
        return buffer.readByteString();
    }
}
