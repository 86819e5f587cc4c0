/*
 * Static helpers for the animation code. Point addition delegates to Lottie's MiscUtils, and wrap
 * and clamp keep numbers in range. The two key-path helpers add a content to a key-path search
 * result when the path names it fully at the given depth.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/** Point and number helpers of the animation code. */
public final class MathUtils {
    private MathUtils() {
    }

    public static PointF addPoints(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }

    /** Brings a value into [0, length), counting from the other end when it is negative. */
    public static float wrap(float value, float length) {
        // Adding length before the second modulo turns Java's negative remainder positive.
        // wrap(-1, 5) is ((-1 % 5) + 5) % 5 = 4, and wrap(7, 5) gives 2.
        return ((value % length) + length) % length;
    }

    public static int clamp(int value, int min, int max) {
        // clamp(12, 0, 10) is 10 and clamp(-3, 0, 10) is 0. When min exceeds max, min wins.
        return Math.max(min, Math.min(max, value));
    }

    /** Adds the content's key path to the accumulator when the key path fully names it at this depth. */
    public static <C extends PathContent & KeyPathElement> void resolveKeyPath(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // The content's name is appended to the partial path, and resolve attaches the content
            // to the result.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    /**
     * Same as resolveKeyPath, for contents that are TreeNodes instead of PathContent.
     */
    public static <C extends TreeNode & KeyPathElement> void resolveNodeKeyPath(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }
}
