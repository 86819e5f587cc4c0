package com.chartboost.heliumsdk.impl;

import com.google.android.material.internal.ViewOverlayImpl;

/** A view's overlay that drawables are added to (Material's ViewOverlayImpl under the app's name). */
public interface ViewInsetsHolder extends ViewOverlayImpl {
}
