/*
 * Narrows Glide's SizeReadyCallback to the project's type; width and height arrive in pixels.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.target.SizeReadyCallback;

/** Told the size a target wants once it is known (Glide's size callback). */
public interface TargetCallbacks extends SizeReadyCallback {
    @Override
    void onSizeReady(int width, int height);
}
