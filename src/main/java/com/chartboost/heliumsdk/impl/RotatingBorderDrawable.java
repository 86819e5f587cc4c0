/*
 * Draws a rectangular border with rounded corners, stroked with a sweep gradient that turns over
 * time, and animates by rescheduling its own invalidation. The drawable holds the settings, and a
 * lazily built BorderPainter owns the path, the paint and the start time. onBoundsChange builds
 * the path and shader through layout, and draw rotates the shader by elapsed time. start and stop
 * set or clear the start time, which also serves as the running flag. Stroke width and corner
 * radius changes apply only at the next layout.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import kotlin.Lazy;

public final class RotatingBorderDrawable extends Drawable implements Animatable {

    private float strokeWidth;
    private float cornerRadius;
    private long duration;

    // Colors used for border gradient
    private final int[] colors;
    private final Lazy painter;
    private final Runnable invalidateTask;

    public RotatingBorderDrawable(float strokeWidth, float cornerRadius, long duration, int[] colors) {
        super();
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.duration = duration;
        this.colors = colors;
        // Every caller of getPainter gets this one instance, created on first use.
        painter = LazyFactory.lazy(() -> new BorderPainter());
        // One Runnable is kept so that unscheduleSelf in stop removes exactly the callback that
        // draw scheduled.
        invalidateTask = () -> invalidateSelf();
    }

    private BorderPainter getPainter() {
        return (BorderPainter) painter.getValue();
    }

    /**
     * Degrees per millisecond for one full turn per duration; e.g. a duration of 2000 gives 0.18.
     * This is float division, so a duration of 0 gives Infinity rather than an exception.
     */
    private float getSweepAngle() {
        return 360.0F / duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int[] getColors() {
        return colors;
    }

    public long getDuration() {
        return duration;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        long startTime = System.currentTimeMillis();
        getPainter().drawPath(canvas);
        long elapsed = System.currentTimeMillis() - startTime;

        // Schedule another call to invalidate
        if (isRunning()) {
            // Reached only while the start time is set, so frames keep queuing until stop clears
            // it. The time passed is 16 minus the draw time, floored at 1; e.g. a 5 ms draw passes
            // 11.
            scheduleSelf(invalidateTask, Math.max(16L - elapsed, 1L));
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public boolean isRunning() {
        return getPainter().isRunning();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Until this first runs the painter's path is null, and draw paints nothing.
        getPainter().layout(bounds);
    }

    @Override
    public void start() {
        // The guard stops a second start from resetting the start time and snapping the rotation
        // back. start itself only records a time, so the first frame still needs an invalidate.
        if (!isRunning()) {
            getPainter().start();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            getPainter().stop();
        }

        // Runs even when already stopped, so a callback queued by the last draw cannot fire
        // afterwards.
        unscheduleSelf(invalidateTask);
    }

    @Override
    public int getOpacity() {
        // Only the stroke along the edges is painted and the inside is left untouched.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    /**
     * Handles calculating rotations of paint for drawing the border
     */
    public final class BorderPainter implements Animatable {

        private Path path;
        private long startTime;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect bounds = new Rect();
        /**
         * Holds the starting value of 2 until the first layout replaces it with getSweepAngle.
         */
        private float angleMultiplier = 2.0F;

        private long getElapsedTime() {
            return SystemClock.uptimeMillis() - startTime;
        }

        /**
         * setRotate replaces whatever getLocalMatrix copied into the matrix, so the angle is
         * absolute rather than added to the last one.
         */
        private void applyRotation(float angle) {
            Shader shader = paint.getShader();
            if (shader != null) {
                Matrix matrix = new Matrix();
                shader.getLocalMatrix(matrix);
                matrix.setRotate(angle, bounds.centerX(), bounds.centerY());
                shader.setLocalMatrix(matrix);
            }
        }

        public float getSweepProgress() {
            // Folds elapsed time into one duration window, then scales it to degrees: with a
            // duration of 2000 and 0.18 deg/ms, 4500 ms elapsed gives 500 * 0.18 = 90. A zero
            // duration makes the long modulo throw ArithmeticException.
            return getElapsedTime() % getDuration() * angleMultiplier;
        }

        public void drawPath(Canvas canvas) {
            if (path == null) {
                return;
            }

            canvas.save();
            applyRotation(getSweepProgress());
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        public void layout(Rect bounds) {
            this.bounds.set(bounds);

            // Inset shader path to insure full stroke is drawn
            path = new Path();
            // Integer truncation means an odd stroke insets by less than half; e.g. a 7 px stroke
            // insets each side by 3, and bounds 0..100 become 3..97.
            int halfStroke = (int) (getStrokeWidth() / 2.0F);
            this.bounds.left += halfStroke;
            this.bounds.top += halfStroke;
            this.bounds.right -= halfStroke;
            this.bounds.bottom -= halfStroke;
            path.moveTo(this.bounds.left, this.bounds.top);
            path.lineTo(this.bounds.right, this.bounds.top);
            path.lineTo(this.bounds.right, this.bounds.bottom);
            path.lineTo(this.bounds.left, this.bounds.bottom);
            path.close();

            // Centered on the inset rectangle, so the gradient shares the pivot that applyRotation
            // uses.
            SweepGradient shader = new SweepGradient(
                    this.bounds.centerX(),
                    this.bounds.centerY(),
                    getColors(),
                    null // Evenly place all colors across 360 degrees
            );

            paint.setShader(shader);
            paint.setPathEffect(new CornerPathEffect(getCornerRadius()));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getStrokeWidth());
            // The speed is recomputed here only, so after setDuration the speed waits for the next
            // layout while getSweepProgress's modulo uses the new duration at once.
            angleMultiplier = getSweepAngle();
        }

        @Override
        public boolean isRunning() {
            // A start time of zero means stopped.
            return startTime > 0L;
        }

        @Override
        public void start() {
            startTime = SystemClock.uptimeMillis();
        }

        @Override
        public void stop() {
            startTime = 0L;
        }
    }
}
