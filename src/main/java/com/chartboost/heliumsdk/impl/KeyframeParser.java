/*
 * Reads a JSON array of keyframes for an animation property, then links neighbouring keyframes. A
 * string in place of the array is treated as an expression, so a warning is added and an empty
 * list is returned. Elements not selected by EMPTY_VALUE are skipped. A nested array starting with
 * a number is parsed as one keyframe; otherwise each of its elements becomes a keyframe. Any other
 * element is parsed directly as a keyframe. linkKeyframes then fills end frames and missing end
 * values.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

  public static JsonReader2.Options EMPTY_VALUE = JsonReader2.Options.of("");

  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader2 reader, LottieComposition composition,
      float scale, ValueParser<T> valueParser, boolean isDimension)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // The string value is not consumed here; the caller's reader is left positioned on it.
    if (reader.peek() == JsonReader2.JsonToken.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginArray();
    while (reader.hasNext()) {
      if (reader.selectName(EMPTY_VALUE) != 0) {
        reader.skipValue();
      } else if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
        reader.beginSubArray();
        // The factory receives false for this whole numeric array, but true for each element of an
        // array of objects.
        if (reader.peek() == JsonReader2.JsonToken.NUMBER) {
          // For properties in which the static value is an array of numbers.
          keyframes.add(
              KeyframeFactory.parse(reader, composition, scale, valueParser, false, isDimension));
        } else {
          while (reader.hasNext()) {
            keyframes.add(
                KeyframeFactory.parse(reader, composition, scale, valueParser, true, isDimension));
          }
        }
        reader.endSubArray();
      } else {
        keyframes.add(
            KeyframeFactory.parse(reader, composition, scale, valueParser, false, isDimension));
      }
    }
    reader.endArray();

    linkKeyframes(keyframes);

    return keyframes;
  }

  /**
   * Used to iterate through the keyframes and set keyframe.endFrame and
   * hold values.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    Keyframe<T> keyframe;
    Keyframe<T> nextKeyframe;
    // Stops one short of the end so each keyframe pairs with its successor. For example, starts 0,
    // 10, 20 give end frames 10 and 20, and the last keyframe's end frame is untouched.
    for (int i = 0, size = keyframes.size(); i < size - 1; i++) {
      keyframe = keyframes.get(i);
      nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      // Only a missing end value is filled. A PathKeyframe rebuilds its path because that path
      // depends on the end value just set.
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;

        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }

    }
    // Remove the last keyframe if it's useless
    keyframe = keyframes.get(keyframes.size() - 1);
    // A lone keyframe is kept even when a value is missing.
    if ((keyframe.startValue == null || keyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(keyframe);
    }
  }
}
