/*
 * Subclasses implement both outcomes: success carries the typeface and whether it came from the
 * cache, and failure carries an integer reason.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Typeface;

/** Told when a requested font has been loaded, or has failed to load. */
public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontFailed(int reason);
}
