/*
 * Wraps another FontRequestCallback. On success the FontResource first puts the typeface on the
 * stored paint, and then the same typeface and cache flag are forwarded, so the paint is already
 * updated when the wrapped callback runs. A failure leaves the paint alone and passes the reason
 * on unchanged.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Puts a loaded font on the paint, then hands the result on to the given callback. */
public class FontLoadCallback extends FontRequestCallback {
    private final FontResource fontResource;
    private final TextPaint paint;
    private final FontRequestCallback callback;

    public FontLoadCallback(FontResource fontResource, TextPaint paint, FontRequestCallback callback) {
        this.fontResource = fontResource;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        fontResource.applyFont(paint, typeface);
        callback.onFontRetrieved(typeface, fromCache);
    }

    @Override
    public void onFontFailed(int reason) {
        callback.onFontFailed(reason);
    }
}
