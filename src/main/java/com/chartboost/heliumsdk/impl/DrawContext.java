/*
 * A bundle of drawing state for each drawer, plus gradient arrays shared by all instances.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * What ArcPathBuilder's segment drawers paint a shadow with: the three shadow colours (from the
 * edge outwards), the paints for arcs, paths and lines, a path to reuse, and the shared gradient
 * colour and stop arrays they fill before each draw (stops run from 0 at the shape to 1 outside).
 */
public class DrawContext {
    /**
     * Static and mutable: every instance writes the same arrays, so they must be filled right
     * before each gradient is made.
     */
    public static final int[] radialColors = new int[4];
    public static final float[] radialStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] linearColors = new int[3];
    public static final float[] linearStops = {0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    /**
     * All three paints anti-alias from the start.
     */
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int firstColor;
    public int secondColor;
    public int thirdColor;
}
