// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory), which is not served: it holds the one
// shared Gson, built tolerant of a reply whose value has another kind than the field it fills (a
// string where an object is expected reads as null instead of failing the whole reply).
package com.hjq.gson.factory;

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

public final class GsonFactory {

    /**
     * The shared Gson, made by the first caller that finds it missing.
     */
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    /**
     * The shared Gson with the tolerant reading, built at most once (double-checked locking).
     */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new Tolerant()).create();
                }
            }
        }
        return sGson;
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
