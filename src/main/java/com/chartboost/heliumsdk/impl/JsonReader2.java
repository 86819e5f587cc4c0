/*
 * Wraps Lottie's streaming JsonReader and adds two pieces of state. A stack records whether each
 * beginArray opened an object or an array, so endArray closes the matching kind. A flag marks a
 * name that selectName consumed but did not match. Every other call passes straight through.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import okio.Okio;

/**
 * The JSON reader of the animation parsers, handing on to Lottie's streaming reader.
 * beginArray opens the container that comes next (array or object) and endArray closes it;
 * beginSubArray and endSubArray open and close a nested array.
 */
public final class JsonReader2 implements Closeable {

    public enum JsonToken {
        /**
         * These constants must keep the names of Lottie's Token values, because peek maps between
         * them with valueOf; a name missing here makes it throw IllegalArgumentException.
         */
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** The names selectName picks from; a name given twice is found at its first place. */
    public static final class Options {
        public final List<String> names;

        private Options(List<String> names) {
            this.names = names;
        }

        public static Options of(String... names) {
            // The clone detaches the list from the caller's array, which Arrays.asList would
            // otherwise write through to.
            return new Options(Arrays.asList(names.clone()));
        }
    }

    private final JsonReader reader;
    /**
     * Works as a stack, since push and poll both act at the head: the last container opened is the
     * first one closed. beginSubArray and endSubArray leave it alone, so each beginArray must be
     * closed by endArray.
     */
    private final ArrayDeque<Boolean> openedObjects = new ArrayDeque<>();
    /** selectName read a name it did not find: skipName or skipValue goes on from there. */
    private boolean unmatchedName;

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
        // An empty stack gives null, and endArray then closes an array.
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

    /** The place of the next name in the options, or -1 (and the name is to be skipped). */
    public int selectName(Options options) throws IOException {
        // Any token other than a name returns -1 without consuming anything or setting the flag.
        if (reader.peek() != JsonReader.Token.NAME) {
            return -1;
        }
        // nextName has already consumed the name here. For options ("x", "y") and a name "z", the
        // flag stops skipName from skipping a second token, and skipValue then skips z's value.
        int index = options.names.indexOf(reader.nextName());
        unmatchedName = index < 0;
        return index;
    }

    public void skipName() throws IOException {
        if (unmatchedName) {
            unmatchedName = false;
        } else {
            reader.skipName();
        }
    }

    public void skipValue() throws IOException {
        unmatchedName = false;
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
