// Stand-in adapter for Gson's TypeAdapter (com.google.gson.TypeAdapter), under the name the
// decompiled code uses.
package a.g.b;

import a.g.b.i0.c_2;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class d0<T> {

    private final TypeAdapter<T> adapter;

    d0(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * TypeAdapter.write; an IOException from it is thrown unchecked.
     */
    public void c(c_2 out, T value) {
        try {
            adapter.write(out.writer, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
