/*
 * Immutable pairing of a themed context wrapper with the view defaults. Both are fixed when the
 * style is constructed and read through public fields.
 */
package com.chartboost.heliumsdk.impl;

import android.view.ContextThemeWrapper;

/** The style of one view scope. */
public final class ViewStyle {
    public final ContextThemeWrapper contextThemeWrapper;
    public final ViewDefaults viewDefaults;

    public ViewStyle(ContextThemeWrapper contextThemeWrapper, ViewDefaults viewDefaults) {
        this.contextThemeWrapper = contextThemeWrapper;
        this.viewDefaults = viewDefaults;
    }
}
