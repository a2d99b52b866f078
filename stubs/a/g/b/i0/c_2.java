// Stand-in adapter for Gson's JsonWriter (com.google.gson.stream.JsonWriter), under the name the
// decompiled code uses; close() throws its IOException unchecked.
package a.g.b.i0;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class c_2 {

    /**
     * The writer Gson made, which a.g.b.d0 writes into.
     */
    public final JsonWriter writer;

    public c_2(JsonWriter writer) {
        this.writer = writer;
    }

    /**
     * JsonWriter.close().
     */
    public void close() {
        try {
            writer.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
