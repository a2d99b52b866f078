package com.syrodex.cloud_call.retrofit.converter;

import a.g.b.d0;
import a.g.b.i0.c_2;
import a.g.b.j;

import f.f0;
import f.h0;
import f.y;

import g.e_2;
import g.f_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.ByteString;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final y MEDIA_TYPE = y.a_2.a("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final j gson;
    private final d0<T> adapter;

    public GsonRequestBodyConverter(j gson, d0<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Writes value as UTF-8 JSON into an in-memory buffer. The writer is closed before the buffer
     * is read, because text still held in the writer would otherwise be missing from the body.
     */
    @Override
    public h0 convert(T value) {
        e_2 buffer = new e_2();
        Writer writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        c_2 jsonWriter = gson.f(writer);
        adapter.c(jsonWriter, value);
        jsonWriter.close();
        ByteString content = buffer.m();
        return new f0(content, MEDIA_TYPE);
    }
}
