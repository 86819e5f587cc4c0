/*
 * Draws a View through a circular reveal, clipping the view's content and an optional scrim to the
 * circle described by revealInfo. An optional indicator drawable is then drawn centered on that
 * circle. The delegate must be the View itself, since the constructor casts it. setRevealInfo
 * stores the circle and invalidates the view, and draw reads that state on each pass. A radius of
 * Float.MAX_VALUE means the circle covers the view and no clipping is applied.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.math.MathUtils;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RevealHelper {
    public final RevealDelegate delegate;
    @Nullable
    public Drawable indicatorDrawable;

    @NonNull
    public final Paint bitmapPaint;

    @NonNull
    public final Paint scrimPaint;

    @NonNull
    public final View view;

    @NonNull
    public final Path clipPath;
    @Nullable
    public CircularRevealWidget.RevealInfo revealInfo;

    public interface RevealDelegate {
        void drawContent(Canvas canvas);

        boolean isOpaque();
    }

    public RevealHelper(RevealDelegate revealDelegate) {
        this.delegate = revealDelegate;
        View view = (View) revealDelegate;
        this.view = view;
        // Without this, the view would skip its own drawing and the reveal would never render.
        view.setWillNotDraw(false);
        this.clipPath = new Path();
        // Flags 7 turn on anti-aliasing, bitmap filtering and dithering.
        this.bitmapPaint = new Paint(7);
        Paint paint = new Paint(1);
        this.scrimPaint = paint;
        // The scrim is transparent by default, so isScrimVisible stays false until a color with
        // nonzero alpha is set.
        paint.setColor(0);
    }

    public final float calculateRevealRadius(@NonNull CircularRevealWidget.RevealInfo info) {
        // Distance from the center to the furthest view corner; for example, center (0,0) in a
        // 300x400 view gives 500.
        return MathUtils.distanceToFurthestCorner(info.centerX, info.centerY, 0.0f, 0.0f, this.view.getWidth(), this.view.getHeight());
    }

    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        CircularRevealWidget.RevealInfo info = this.revealInfo;
        if (info == null) {
            return null;
        }
        CircularRevealWidget.RevealInfo copy = new CircularRevealWidget.RevealInfo(info.centerX, info.centerY, info.radius);
        // Float.MAX_VALUE marks a reveal that covers the whole view
        if (copy.radius == Float.MAX_VALUE) {
            copy.radius = calculateRevealRadius(copy);
        }
        return copy;
    }

    public final boolean hasFiniteReveal() {
        CircularRevealWidget.RevealInfo info = this.revealInfo;
        return (info == null || info.radius == Float.MAX_VALUE) ? false : true;
    }

    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo info) {
        if (info == null) {
            this.revealInfo = null;
        } else {
            CircularRevealWidget.RevealInfo current = this.revealInfo;
            if (current == null) {
                // Copies the values rather than keeping the caller's object, so later edits to
                // that object don't change the reveal.
                this.revealInfo = new CircularRevealWidget.RevealInfo(info.centerX, info.centerY, info.radius);
            } else {
                current.centerX = info.centerX;
                current.centerY = info.centerY;
                current.radius = info.radius;
            }
            // A radius within 1e-4 of the covering radius is stored as Float.MAX_VALUE, so the
            // reveal stays full even if the view is later resized.
            if (info.radius + 1.0E-4f >= calculateRevealRadius(info)) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        this.view.invalidate();
    }

    public final boolean isScrimVisible() {
        return Color.alpha(this.scrimPaint.getColor()) != 0;
    }

    public boolean isOpaque() {
        // A finite circle leaves the area outside it undrawn, so the view can't report itself as
        // opaque then.
        return this.delegate.isOpaque() && !hasFiniteReveal();
    }

    public void draw(@NonNull Canvas canvas) {
        if (hasFiniteReveal()) {
            // The save count lets restoreToCount remove the clip before the indicator is drawn.
            int count = canvas.save();
            this.clipPath.rewind();
            this.clipPath.addCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
            this.delegate.drawContent(canvas);
            if (isScrimVisible()) {
                canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.scrimPaint);
            }
            canvas.restoreToCount(count);
        } else {
            this.delegate.drawContent(canvas);
            if (isScrimVisible()) {
                canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.scrimPaint);
            }
        }

        Drawable drawable = this.indicatorDrawable;
        if (drawable != null && this.revealInfo != null) {
            Rect rect = drawable.getBounds();
            // Centers the drawable on the reveal center; for example, center (100,80) with 20x20
            // bounds translates by (90,70). The second translate undoes this shift.
            float width = this.revealInfo.centerX - (((float) rect.width()) / 2.0f);
            float height = this.revealInfo.centerY - (((float) rect.height()) / 2.0f);
            canvas.translate(width, height);
            this.indicatorDrawable.draw(canvas);
            canvas.translate(-width, -height);
        }
    }
}
