/*
 * Applies every collected trim path in turn to one path.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The trim paths that cut a path together. */
public class TrimPathGroup {
    public final List<TrimPathContent> contents = new ArrayList<>();

    public void apply(Path path) {
        // Runs from the last trim to the first; an empty list leaves the path untouched.
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = contents.get(i);
            // Converts to fractions: start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
            Utils.applyTrimPathIfNeeded(path, trimPath.start / 100f, trimPath.end / 100f, trimPath.offset / 360f);
        }
    }
}
