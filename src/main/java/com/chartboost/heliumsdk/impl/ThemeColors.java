package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ThemeColors {

    /**
     * Returns the color attached to {@code attributeResId} defined by the style attached to {@code view}.
     */
    @ColorInt
    public static int getViewThemeColor(@NonNull View view, @AttrRes int attributeResId) {
        return ThemeUtils.getThemeAttrDataOrThrow(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }

    /**
     * Calculates a color to represent one color blended on top of another.
     *
     * @param originalColor         the backdrop color
     * @param colorToBeBlended      the foreground color
     * @param colorToBeBlendedAlpha alpha value to apply to {@code colorToBeBlended}
     * @return the blended color
     */
    @ColorInt
    public static int blendColors(@ColorInt int originalColor, @ColorInt int colorToBeBlended, @FloatRange(from = 0, to = 1) float colorToBeBlendedAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorToBeBlended, Math.round(Color.alpha(colorToBeBlended) * colorToBeBlendedAlpha)), originalColor);
    }

    /**
     * Returns the color defined in the theme for {@code attrResId}, or {@code defaultColor} if the attribute isn't
     * resolved.
     *
     * @param context      the context on which to resolve the attribute.
     * @param attrResId    which attribute's color to return
     * @param defaultColor which color to return if the attribute isn't resolved
     * @return either the color attached to {@code attrResId} or {@code defaultColor}
     */
    @ColorInt
    public static int resolveColorAttr(@NonNull Context context, @AttrRes int attrResId, @ColorInt int defaultColor) {
        TypedValue typedValue = ThemeUtils.resolveThemeAttribute(context, attrResId);
        return typedValue != null ? typedValue.data : defaultColor;
    }
}
