/*
 * Graphics helpers: quiet closing, a cached display density, bitmap rescaling, a scale estimate
 * from a Matrix, and trimming a Path in place to a fractional window with an offset that may wrap
 * past the path's end. Scratch PathMeasure, Path and float[] objects live in ThreadLocals, so
 * repeated calls on one thread reuse them without allocating, while separate threads never share
 * them. density uses -1 to mean not yet read.
 */
package com.chartboost.heliumsdk.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final ThreadLocal<PathMeasure> pathMeasure = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new PathMeasure();
        }
    };

    public static final ThreadLocal<Path> segmentPath = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> extraSegmentPath = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new Path();
        }
    };
    /**
     * Two x,y pairs: the origin and the end of a unit diagonal vector, mapped by getMatrixScale.
     */
    public static final ThreadLocal<float[]> matrixPoints = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new float[4];
        }
    };

    /**
     * About 0.7071, so the vector (HALF_SQRT_TWO, HALF_SQRT_TWO) has length exactly 1.
     */
    public static final float HALF_SQRT_TWO = (float) (Math.sqrt(2) / 2);
    public static float density = -1f;

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Runtime exceptions still propagate; only checked exceptions from close are
                // swallowed.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDensity() {
        // The first call reads the system display density; later calls return the cached value.
        if (density == -1) {
            //noinspection ConstantConditions
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static Bitmap scaleBitmap(Bitmap input, int width, int height) {
        // Same size returns the input as is; otherwise the input is recycled, so the caller must
        // use only the returned bitmap afterwards.
        if (input.getWidth() == width && input.getHeight() == height) {
            return input;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(input, width, height, true);
        input.recycle();
        return scaledBitmap;
    }

    // 可以通过矩阵映射点，并返回映射点之间的距离
    public static float getMatrixScale(Matrix matrix) {
        // Example: a matrix scaling by 2 maps (0.7071, 0.7071) to (1.414, 1.414) and the origin to
        // itself, so the result is 2; a translation moves both points equally and cancels out.
        float[] points = matrixPoints.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = HALF_SQRT_TWO;
        points[3] = HALF_SQRT_TWO;
        matrix.mapPoints(points);

        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /**
     * startValue and endValue are fractions of the path length, offsetValue shifts both by a
     * fraction too; inPath is overwritten with the trimmed result.
     */
    public static void applyTrimPath(
            Path inPath, float startValue, float endValue, float offsetValue) {
        PathMeasure pathMeasure = PathUtils.pathMeasure.get();
        Path trimPath = PathUtils.segmentPath.get();
        Path extraPath = PathUtils.extraSegmentPath.get();
        pathMeasure.setPath(inPath, false);
        float pathLength = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched.
        if (startValue == 1f && endValue == 0f) {
            Tracer.trace("applyTrimPathIfNeeded");
            return;
        }
        // Paths shorter than one unit, or windows whose end minus start is within 0.01 of 1 (the
        // whole path), are left as they are.
        if (pathLength < 1f || Math.abs(endValue - startValue - 1) < .01) {
            Tracer.trace("applyTrimPathIfNeeded");
            return;
        }
        float start = startValue * pathLength;
        float end = endValue * pathLength;
        // Reversed input is ordered so newStart is never greater than newEnd before the offset is
        // added.
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);
        float offset = offsetValue * pathLength;
        newStart += offset;
        newEnd += offset;
        if (newStart >= pathLength && newEnd >= pathLength) {
            newStart = MathUtils.wrap(newStart, pathLength);
            newEnd = MathUtils.wrap(newEnd, pathLength);
        }
        if (newStart < 0) {
            newStart = MathUtils.wrap(newStart, pathLength);
        }
        if (newEnd < 0) {
            newEnd = MathUtils.wrap(newEnd, pathLength);
        }
        // A zero-length window empties the path.
        if (newStart == newEnd) {
            inPath.reset();
            Tracer.trace("applyTrimPathIfNeeded");
            return;
        }
        // After wrapping the start can land after the end; moving it back by one length makes the
        // window cross zero instead.
        if (newStart >= newEnd) {
            newStart -= pathLength;
        }
        trimPath.reset();
        pathMeasure.getSegment(newStart, newEnd, trimPath, true);
        // Example: length 100, start 0.8, end 1.0, offset 0.1 gives 90 to 110; the first segment
        // covers 90 to 100 and this adds 0 to 10 (110 % 100).
        if (newEnd > pathLength) {
            extraPath.reset();
            pathMeasure.getSegment(0, newEnd % pathLength, extraPath, true);
            trimPath.addPath(extraPath);
        } else if (newStart < 0) {
            extraPath.reset();
            pathMeasure.getSegment(
                    newStart + pathLength, pathLength, extraPath, true);
            trimPath.addPath(extraPath);
        }
        inPath.set(trimPath);
        Tracer.trace("applyTrimPathIfNeeded");
    }
}
