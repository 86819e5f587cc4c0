/*
 * Callback taking a view and four int edges, passed in the order left, right, bottom, top.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LayoutListener {

    void onLayout(View view, int left, int right, int bottom, int top);
}
