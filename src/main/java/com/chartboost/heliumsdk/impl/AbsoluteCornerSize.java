/*
 * Gives a shape corner a fixed size, whatever the bounds of the shape. Equality and hashing depend
 * only on that size.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF rectF) {
        // The rectangle is ignored, so a 100x20 shape and a 10x10 shape get the same corner size.
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize other = (AbsoluteCornerSize) obj;
            return this.size == other.size;
        }
    }

    @Override
    public int hashCode() {
        // Boxes the size so the hash follows its Float value.
        return Arrays.hashCode(new Object[]{this.size});
    }

}
