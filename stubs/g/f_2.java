// Stand-in adapter for the OutputStream Okio's Buffer.outputStream() gives
// (okio.Buffer$outputStream$1), under the name the decompiled code uses.
package g;

import java.io.IOException;
import java.io.OutputStream;

public final class f_2 extends OutputStream {

    private final OutputStream out;

    public f_2(e_2 buffer) {
        out = buffer.buffer.outputStream();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) throws IOException {
        out.write(data, offset, byteCount);
    }
}
