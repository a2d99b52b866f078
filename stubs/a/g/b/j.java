// Stand-in adapter for Gson (com.google.gson.Gson), under the name the decompiled code uses.
package a.g.b;

import a.g.b.i0.c_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class j {

    private final Gson gson;

    j(Gson gson) {
        this.gson = gson;
    }

    /**
     * Gson.getAdapter(TypeToken).
     */
    public <T> d0<T> d(TypeToken<T> type) {
        return new d0<>(gson.getAdapter(type));
    }

    /**
     * Gson.fromJson(String, Type).
     */
    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Gson.newJsonWriter(Writer); an IOException from it is thrown unchecked.
     */
    public c_2 f(Writer writer) {
        try {
            return new c_2(gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
