// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory), which is not served: it holds the one
// shared Gson, built tolerant of a reply whose value has another kind than the field it fills (a
// string where an object is expected reads as null instead of failing the whole reply).
package a.h.a.a;

import a.g.b.j;
import a.g.b.k;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public final class a_2 {

    /**
     * The shared Gson, made by the first caller that finds it missing.
     */
    public static volatile j d;

    private a_2() {
    }

    /**
     * A new GsonBuilder with the tolerant reading.
     */
    public static k a() {
        return new k(new GsonBuilder().registerTypeAdapterFactory(new Tolerant()));
    }

    /**
     * For objects, lists, maps and arrays: a plain value in their place is skipped and read as null.
     */
    private static final class Tolerant implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            boolean structured = Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                    || raw.isArray() || !(raw.isPrimitive() || raw.isEnum() || raw.getName().startsWith("java."));
            if (!structured) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.STRING || token == JsonToken.NUMBER || token == JsonToken.BOOLEAN) {
                        in.skipValue();
                        return null;
                    }
                    return delegate.read(in);
                }
            };
        }
    }
}
