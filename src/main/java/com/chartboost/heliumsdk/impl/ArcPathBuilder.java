/*
 * Builds a shape in two forms: segments records lines and arcs that applyTo replays into an
 * android Path, and drawers records painters that shade a band of a given width along each segment
 * and around each corner. lineTo and addArc each append a segment, call rotateTo to add a corner
 * painter, add their own painter, and then move the shared pen state currentX, currentY and
 * currentAngle to the segment's end. currentAngle is the canvas arc angle that the current
 * segment's shading band faces, so each corner sweeps from one facing to the next. reset clears
 * both lists and restarts the pen, and the constructor calls it.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ArcPathBuilder {
    /**
     * Painters in call order. Corner painters are added only here and never to segments, so they
     * never reach the Path.
     */
    public final List<SegmentDrawer> drawers;
    @Deprecated
    public float endAngle;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    public final List<PathSegment> segments = new ArrayList();
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    @Deprecated
    public float currentAngle;

    public static class ArcSegment extends PathSegment {
        /**
         * Shared by every ArcSegment and refilled on each applyTo, so its contents hold only for
         * the length of one call.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float top;

        public ArcSegment(float f, float f2, float f3, float f4) {
            this.left = f;
            this.top = f2;
            this.right = f3;
            this.bottom = f4;
        }

        /**
         * The path is mapped back through the inverse of matrix, the arc is added in untransformed
         * coordinates, and the path is mapped forward again, so segment bounds stay in builder
         * space while the path stays in canvas space. forceMoveTo false joins the arc to the
         * previous point with a line.
         */
        @Override
        public void applyTo(@NonNull Matrix matrix, @NonNull Path path) {
            Matrix matrix2 = this.inverseMatrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            RectF rectF = tempRect;
            rectF.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static abstract class SegmentDrawer {
        public static final Matrix identityMatrix = new Matrix();

        public abstract void draw(Matrix matrix, DrawContext drawContext, int i, Canvas canvas);
    }

    public ArcPathBuilder() {
        this.drawers = new ArrayList();
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds a corner painter that turns the facing clockwise from currentAngle to f. Example: from
     * 270 to 0 the turn is (0 - 270 + 360) % 360 = 90, so a 90 degree wedge starting at 270 is
     * added. Turns above 180 add nothing and leave currentAngle unchanged. The corner oval has
     * zero size at the pen, and ArcDrawer grows it by the band width.
     */
    public final void rotateTo(float f) {
        float f2 = this.currentAngle;
        if (f2 != f) {
            // Adding 360 before the modulo keeps the turn non-negative for any difference above
            // -360, because Java's float % keeps the sign of the dividend.
            float f3 = ((f - f2) + 360.0f) % 360.0f;
            if (f3 <= 180.0f) {
                ArcSegment arcSegment = new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);
                arcSegment.startAngle = this.currentAngle;
                arcSegment.sweepAngle = f3;
                this.drawers.add(new ArcDrawer(arcSegment));
                this.currentAngle = f;
            }
        }
    }

    /**
     * Appends every segment in insertion order to whatever the path already holds, and does not
     * clear the path first.
     */
    public void applyTo(Matrix matrix, Path path) {
        int size = this.segments.size();
        for (int i = 0; i < size; i++) {
            this.segments.get(i).applyTo(matrix, path);
        }
    }

    public void reset(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        this.currentX = f;
        this.currentY = f2;
        this.currentAngle = f3;
        // Example: the constructor's reset(0, 0, 270, 0) gives endAngle 270.
        this.endAngle = (f3 + f4) % 360.0f;
        this.segments.clear();
        this.drawers.clear();
    }

    public static abstract class PathSegment {
        public final Matrix inverseMatrix = new Matrix();

        public abstract void applyTo(Matrix matrix, Path path);
    }

    public static class LineSegment extends PathSegment {
        public float x;
        public float y;

        @Override
        public void applyTo(@NonNull Matrix matrix, @NonNull Path path) {
            Matrix matrix2 = this.inverseMatrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public static class ArcDrawer extends SegmentDrawer {
        public final ArcSegment segment;

        public ArcDrawer(ArcSegment arcSegment) {
            this.segment = arcSegment;
        }

        @Override
        public void draw(Matrix matrix, @NonNull DrawContext drawContext, int i, @NonNull Canvas canvas) {
            float f = this.segment.startAngle;
            float f2 = this.segment.sweepAngle;
            ArcSegment arcSegment = this.segment;
            RectF rectF = new RectF(arcSegment.left, arcSegment.top, arcSegment.right, arcSegment.bottom);
            boolean z = f2 < 0.0f;
            Path path = drawContext.path;
            // The gradient colour order depends on the sweep direction.
            if (z) {
                int[] colors = DrawContext.radialColors;
                colors[0] = 0;
                colors[1] = drawContext.firstColor;
                colors[2] = drawContext.secondColor;
                colors[3] = drawContext.thirdColor;
            } else {
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, f, f2);
                path.close();
                rectF.inset((float) (-i), (float) (-i));
                int[] colors = DrawContext.radialColors;
                colors[0] = 0;
                colors[1] = drawContext.thirdColor;
                colors[2] = drawContext.secondColor;
                colors[3] = drawContext.firstColor;
            }
            // width is the radius along x. An oval of zero or negative width draws nothing.
            float width = rectF.width() / 2.0f;
            if (!(width <= 0.0f)) {
                // The gradient stays transparent from the centre to the inner edge of the band.
                // Example: radius 10 and i 2 give stops 0.8 and 0.9, so the colours begin at 0.8
                // and the middle one sits at 0.9. Only entries 1 and 2 of the shared stops array
                // are written here.
                float f3 = (1.0f - (((float) i) / width)) * 1.0f;
                float[] fArr = DrawContext.radialStops;
                fArr[1] = f3;
                fArr[2] = f3 + ((1.0f - f3) / 2.0f);
                Paint paint = drawContext.arcPaint;
                float centerX = rectF.centerX();
                float centerY = rectF.centerY();
                int[] iArr = DrawContext.radialColors;
                paint.setShader(new RadialGradient(centerX, centerY, width, iArr, fArr, Shader.TileMode.CLAMP));
                canvas.save();
                canvas.concat(matrix);
                if (!z) {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawPath(path, drawContext.pathPaint);
                }
                canvas.drawArc(rectF, f, f2, true, drawContext.arcPaint);
                canvas.restore();
            }
        }
    }

    public static class LineDrawer extends SegmentDrawer {
        public final LineSegment segment;
        public final float startX;
        public final float startY;

        public LineDrawer(LineSegment lineSegment, float f, float f2) {
            this.segment = lineSegment;
            this.startX = f;
            this.startY = f2;
        }

        /**
         * Takes the angle of the slope through atan, so the result lies in -90..90 degrees and a
         * line toward negative x gets the same angle as its mirror toward positive x. A
         * zero-length line gives 0/0, which is NaN.
         */
        public float getAngle() {
            LineSegment lineSegment = this.segment;
            return (float) Math.toDegrees(Math.atan((double) ((lineSegment.y - this.startY) / (lineSegment.x - this.startX))));
        }

        @Override
        public void draw(Matrix matrix, @NonNull DrawContext drawContext, int i, @NonNull Canvas canvas) {
            LineSegment lineSegment = this.segment;
            // The band is built in a local frame where the line runs along +x from the origin, and
            // hypot gives its length.
            RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot((double) (lineSegment.y - this.startY), (double) (lineSegment.x - this.startX)), 0.0f);
            Matrix matrix2 = new Matrix(matrix);
            // Pre-operations apply to points first: each point is rotated by the slope, then moved
            // to the start point, and then mapped by matrix.
            matrix2.preTranslate(this.startX, this.startY);
            matrix2.preRotate(getAngle());
            Objects.requireNonNull(drawContext);
            // These two steps turn the flat rect into the band above the line. For length 5 and i
            // 3 it becomes (0, -3, 5, 0).
            rectF.bottom += (float) i;
            rectF.offset(0.0f, (float) (-i));
            int[] iArr = DrawContext.linearColors;
            iArr[0] = drawContext.firstColor;
            iArr[1] = drawContext.secondColor;
            iArr[2] = drawContext.thirdColor;
            Paint paint = drawContext.linePaint;
            float f = rectF.left;
            float f2 = rectF.top;
            // Vertical gradient running from the outer edge at the top to the line at the bottom,
            // with the first colour outermost.
            paint.setShader(new LinearGradient(f, f2, f, rectF.bottom, iArr, DrawContext.linearStops, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix2);
            canvas.drawRect(rectF, drawContext.linePaint);
            canvas.restore();
        }
    }

    public void addArc(float f, float f2, float f3, float f4, float f5, float f6) {
        // The first four arguments bound the oval, and the last two are the start angle and the
        // sweep, in the same units Path.arcTo uses.
        ArcSegment arcSegment = new ArcSegment(f, f2, f3, f4);
        arcSegment.startAngle = f5;
        arcSegment.sweepAngle = f6;
        this.segments.add(arcSegment);
        // A negative sweep shades inside the oval, so both the start facing and the end facing are
        // turned by 180.
        boolean z = f6 < 0.0f;
        float f7 = f6 + f5;
        // With a positive sweep the end facing is not wrapped, so start 300 with sweep 90 leaves
        // 390.
        float f8 = z ? (f7 + 180.0f) % 360.0f : f7;
        if (z) {
            f5 = (f5 + 180.0f) % 360.0f;
        }
        rotateTo(f5);
        this.drawers.add(new ArcDrawer(arcSegment));
        this.currentAngle = f8;
        // Moves the pen to the oval's point at the end angle. Example: addArc(0, 0, 10, 10, 0, 90)
        // has centre (5, 5) and radius 5, which gives pen (5, 10) and facing 90.
        this.currentX = (((f3 - f) / 2.0f) * ((float) Math.cos(Math.toRadians((double) f7)))) + ((f + f3) * 0.5f);
        this.currentY = (((f4 - f2) / 2.0f) * ((float) Math.sin(Math.toRadians((double) f7)))) + ((f2 + f4) * 0.5f);
    }

    public void lineTo(float f, float f2) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.x = f;
        lineSegment.y = f2;
        this.segments.add(lineSegment);
        // Captures the old pen as the line's start before the pen moves.
        LineDrawer lineDrawer = new LineDrawer(lineSegment, this.currentX, this.currentY);
        // The band lies on the line's local -y side, which is canvas angle 270 before rotation, so
        // the facing is the slope plus 270. A horizontal line toward positive x faces 270.
        float angle = lineDrawer.getAngle() + 270.0f;
        float angle2 = 270.0f + lineDrawer.getAngle();
        rotateTo(angle);
        this.drawers.add(lineDrawer);
        this.currentAngle = angle2;
        this.currentX = f;
        this.currentY = f2;
    }
}
