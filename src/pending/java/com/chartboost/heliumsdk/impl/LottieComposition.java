package com.chartboost.heliumsdk.impl;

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

    public final HashSet<String> warnings = new HashSet<>();
    public final PerformanceTracker performanceTracker = new PerformanceTracker();

    public Map<String, List<LayerModel>> precomps;
    public Map<String, ImageAsset> images;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public SparseArrayCompat<FontCharacter> characters;
    public LongSparseArray<LayerModel> layerMap;
    public List<LayerModel> layers;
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
        return (long) ((getDurationFrames() / frameRate) * 1000);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LayerModel getLayer(long id) {
        return layerMap.get(id);
    }

    @Nullable public Marker findMarker(String name) {
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.name.equalsIgnoreCase(name)) {
                return marker;
            }
            if (marker.name.endsWith("\r")) {
                String markerName = marker.name.substring(0, marker.name.length() - 1);
                if (markerName.equalsIgnoreCase(name)) {
                    return marker;
                }
            }
        }
        return null;
    }

    @NonNull @Override public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (LayerModel layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
