/*
 * Parses one keyframe from the reader's position, using a ValueParser the caller supplies for its
 * values. In an animated keyframe selectName matches the names in any order and unknown names are
 * skipped. The collected parts become a Keyframe whose interpolator depends on the hold flag and
 * the easing points.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

/**
 * Reads one keyframe. A static value is the value alone; an animated keyframe is an object with
 * its start frame ("t"), start and end values ("s", "e"), the out and in control points of its
 * easing ("o", "i"), a hold flag ("h") and the path tangents of a moving point ("to", "ti").
 */
public final class KeyframeFactory {
    /**
     * The switch in parse relies on this order of indexes, from 0 for "t" to 7 for "ti".
     */
    private static final JsonReader2.Options NAMES = JsonReader2.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    private static final JsonReader2.Options XY_NAMES = JsonReader2.Options.of("x", "y");

    private KeyframeFactory() {
    }

    public static <T> Keyframe<T> parse(JsonReader2 reader, LottieComposition composition, float scale,
                                        ValueParser<T> valueParser, boolean animated, boolean isDimension) throws IOException {
        if (!animated) {
            // A static value becomes a Keyframe holding that value alone, with no frames or
            // easing.
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        // Names left out keep these defaults: start frame 0, null values and points, and no hold.
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        PointF outControl = null;
        PointF inControl = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    outControl = parseControlPoint(reader);
                    break;
                case 4:
                    inControl = parseControlPoint(reader);
                    break;
                case 5:
                    // The hold flag may be a boolean or a number, and only a number of exactly 1
                    // counts as true; 0 or 2 mean no hold.
                    hold = reader.peek() == JsonReader2.JsonToken.BOOLEAN ? reader.nextBoolean() : reader.nextDouble() == 1;
                    break;
                case 6:
                    pathCp1 = parseTangent(reader, scale);
                    break;
                case 7:
                    pathCp2 = parseTangent(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A held keyframe keeps its start value until the next keyframe, so the end value is
            // overwritten and any easing points are ignored.
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (outControl != null && inControl != null) {
            // Both control points are needed for a cubic curve from (0,0) to (1,1): o (0.33, 0)
            // with i (0.67, 1) eases in and out, and a missing point leaves the keyframe linear.
            interpolator = PathInterpolatorCompat.create(outControl.x, outControl.y, inControl.x, inControl.y);
        } else {
            interpolator = new LinearInterpolator();
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        // The tangents are set after construction and stay null when "to" or "ti" is absent.
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /** An easing control point: {"x": n, "y": n}, where each number may stand in a one-element array. */
    private static PointF parseControlPoint(JsonReader2 reader) throws IOException {
        float x = 0f;
        float y = 0f;
        reader.beginObject();
        while (reader.hasNext()) {
            int name = reader.selectName(XY_NAMES);
            if (name == 0) {
                // Unlike the tangents, control points are not multiplied by scale, since they lie
                // in the curve's unit square.
                x = firstNumber(reader);
            } else if (name == 1) {
                y = firstNumber(reader);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x, y);
    }

    private static float firstNumber(JsonReader2 reader) throws IOException {
        // Takes the first number of an array and skips the rest: [0.5, 0.8] gives 0.5, and a bare
        // 0.5 also gives 0.5. An empty array fails in nextDouble.
        if (reader.peek() != JsonReader2.JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginSubArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endSubArray();
        return value;
    }

    private static PointF parseTangent(JsonReader2 reader, float scale) throws IOException {
        reader.beginSubArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Elements after x and y are skipped; with scale 1.5, a tangent [2, 3] becomes (3, 4.5).
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endSubArray();
        return new PointF(x * scale, y * scale);
    }
}
