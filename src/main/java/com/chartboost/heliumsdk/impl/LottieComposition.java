/*
 * Holds the parsed content of a Lottie animation: layers, precompositions, image assets, fonts,
 * glyphs, markers, bounds and frame range, all filled in from outside through public fields. Its
 * methods derive durations from the frame range and rate, look up layers by id and markers by
 * name, and collect warnings, which are logged on every call but stored once.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.model.Marker;

import com.airbnb.lottie.PerformanceTracker;

import com.airbnb.lottie.model.layer.Layer;

import com.airbnb.lottie.LottieImageAsset;

import com.airbnb.lottie.model.FontCharacter;

import com.airbnb.lottie.model.Font;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

    /**
     * A set, so a warning reported repeatedly is kept once even though addWarning logs every call.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public final PerformanceTracker performanceTracker = new PerformanceTracker();

    public Map<String, List<Layer>> precomps;
    public Map<String, LottieImageAsset> images;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public SparseArrayCompat<FontCharacter> characters;
    /**
     * Id-keyed index over the layers used by getLayer; it must be set before any lookup.
     */
    public LongSparseArray<Layer> layerMap;
    public List<Layer> layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    public int iii810 = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Logger.warn(warning);
        warnings.add(warning);
    }

    // Length of the composition in frames.
    public float getDurationFrames() {
        return endFrame - startFrame;
    }
    public float getDurationMs() {
        // Frames divided by frames per second, scaled to milliseconds and truncated to a whole
        // number. From 0 to 90 at 30 fps gives 3000; from 0 to 100 at 30 fps gives 3333.
        return (long) ((getDurationFrames() / frameRate) * 1000);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayer(long id) {
        // Returns null when no layer has this id.
        return layerMap.get(id);
    }

    /**
     * Returns the first marker whose name matches ignoring case, also accepting a name with a
     * trailing carriage return. For example, a marker named "intro\r" matches "Intro". Returns
     * null when none match, and markers must be set.
     */
    @Nullable public Marker findMarker(String name) {
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.getName().equalsIgnoreCase(name)) {
                return marker;
            }
            if (marker.getName().endsWith("\r")) {
                String markerName = marker.getName().substring(0, marker.getName().length() - 1);
                if (markerName.equalsIgnoreCase(name)) {
                    return marker;
                }
            }
        }
        return null;
    }

    @NonNull @Override public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            // Each layer renders itself with a tab prefix, in layer order.
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
