/*
 * Holds one trim path's type and its start, end and offset values, plus the listeners registered
 * on it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/** Trims the paths before it: start and end in percent of the length, offset in degrees. */
public class TrimPathContent {
    /**
     * Starts empty and is mutable, so listeners can be added after construction.
     */
    public final List<BaseKeyframeAnimation2.AnimationListener> listeners = new ArrayList<>();
    public final TrimPathShape.Type type;
    public final float start;
    public final float end;
    public final float offset;

    public TrimPathContent(TrimPathShape.Type type, float start, float end, float offset) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    /**
     * SIMULTANEOUSLY or INDIVIDUALLY, as defined in TrimPathShape.
     */
    public TrimPathShape.Type getType() {
        return type;
    }
}
