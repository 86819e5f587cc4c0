/*
 * Reads points, scalar numbers and RGB colors from a streaming JSON reader. parsePoint accepts an
 * array, an object with two keys matched through XY_OPTIONS, or two bare numbers in the current
 * container, and multiplies both coordinates by scale. parsePoints reads an outer array of nested
 * arrays and passes each one to parsePoint. parseNumber and parseColor read the leading values of
 * an array. Where a method opens an array or object itself, it also skips trailing elements and
 * closes it, so the reader ends just past that value.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonPointColorParser {
    /**
     * In parsePoint's object branch, index 0 of these options feeds x and index 1 feeds y.
     */
    public static final JsonReader2.Options XY_OPTIONS = JsonReader2.Options.of("", "");

    public static PointF parsePoint(JsonReader2 reader, float scale) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Extra elements after y are skipped so endArray finds the closing bracket. For
                // example, [3, 4, 7] with scale 2 gives (6, 8).
                while (reader.peek() != JsonReader2.JsonToken.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                // A key that never appears leaves its coordinate at 0. An object holding only the
                // first key with value 5, at scale 2, yields (10, 0).
                float x2 = 0.0f;
                float y2 = 0.0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    // Any index other than 0 or 1 marks an unrecognized key, and both its name and
                    // value are skipped.
                    int selectName = reader.selectName(XY_OPTIONS);
                    if (selectName == 0) {
                        x2 = parseNumber(reader);
                    } else if (selectName != 1) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        y2 = parseNumber(reader);
                    }
                }
                reader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            case NUMBER:
                // Here x and y are consecutive numbers inside a container the caller already
                // opened. The rest of that container is skipped but not closed, which leaves
                // endArray to the caller, as parsePoints does.
                float x3 = (float) reader.nextDouble();
                float y3 = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x3 * scale, y3 * scale);
            default:
                throw new IllegalArgumentException(StringBuildHelper.newBuilder("Unknown point starts with ").append(reader.peek()).toString());
        }
    }

    public static List<PointF> parsePoints(JsonReader2 jsonReader, float scale) throws IOException {
        ArrayList<PointF> arrayList = new ArrayList<>();
        jsonReader.beginArray();
        // The loop ends at the first element that is not an array, so the outer endArray expects
        // the list to contain only nested arrays.
        while (jsonReader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseNumber(JsonReader2 reader) throws IOException {
        JsonReader2.JsonToken peek = reader.peek();
        // A number is returned as is. An array yields its first element with the rest skipped, so
        // [0.5, 9] gives 0.5. Any other token throws.
        if (peek == JsonReader2.JsonToken.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (peek != JsonReader2.JsonToken.BEGIN_ARRAY) {
            throw new IllegalArgumentException("Unknown value for token of type " + peek);
        }
        reader.beginArray();
        float nextDouble = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return nextDouble;
    }

    @ColorInt
    public static int parseColor(JsonReader2 reader) throws IOException {
        reader.beginArray();
        // Channels arrive as fractions from 0 to 1 and are scaled by 255 with truncation. So [1,
        // 0.5, 0] becomes argb(255, 255, 127, 0), and any fourth element is skipped, which keeps
        // alpha at 255.
        int nextDouble = (int) (reader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (reader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }
}
