/*
 * Reads values of attributes from a Context's theme. resolveThemeAttribute does the lookup,
 * following references, and returns null when the attribute is not set. The other two methods
 * build on it, one falling back to a caller default and one throwing.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeUtils {

    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int i, boolean z) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; the default z is returned when the attribute is
        // missing or holds another type, so an integer attribute of 1 still yields z rather than
        // true.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) ? z : resolveThemeAttribute.data != 0;
    }

    public static int getThemeAttrDataOrThrow(@NonNull Context context, @AttrRes int i, @NonNull String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            // Returns the raw data word whatever the value's type, with no check that it is a
            // color, dimension or other expected kind.
            return resolveThemeAttribute.data;
        }
        // The message names the caller-supplied str and the attribute's resource name;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    @Nullable
    public static TypedValue resolveThemeAttribute(@NonNull Context context, @AttrRes int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so an attribute that points at another resource yields
        // that resource's final value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
}
