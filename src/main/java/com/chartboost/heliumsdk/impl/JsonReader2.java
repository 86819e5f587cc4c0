package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import okio.Okio;

/**
 * The JSON reader of the animation parsers, handing on to Lottie's streaming reader.
 * beginArray opens the container that comes next (array or object) and endArray closes it;
 * beginSubArray and endSubArray open and close a nested array.
 */
public final class JsonReader2 implements Closeable {

    public enum JsonToken {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public static final class Options {
        public final JsonReader.Options options;

        private Options(JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            return new Options(JsonReader.Options.of(names));
        }
    }

    private final JsonReader reader;
    private final ArrayDeque<Boolean> openedObjects = new ArrayDeque<>();

    public JsonReader2(JsonReader reader) {
        this.reader = reader;
    }

    public static JsonReader2 of(InputStream stream) {
        return new JsonReader2(JsonReader.of(Okio.buffer(Okio.source(stream))));
    }

    public JsonToken peek() throws IOException {
        return JsonToken.valueOf(reader.peek().name());
    }

    public void beginArray() throws IOException {
        boolean object = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (object) {
            reader.beginObject();
        } else {
            reader.beginArray();
        }
        openedObjects.push(object);
    }

    public void endArray() throws IOException {
        Boolean object = openedObjects.poll();
        if (object != null && object) {
            reader.endObject();
        } else {
            reader.endArray();
        }
    }

    public void beginSubArray() throws IOException {
        reader.beginArray();
    }

    public void endSubArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int selectName(Options options) throws IOException {
        return reader.selectName(options.options);
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
