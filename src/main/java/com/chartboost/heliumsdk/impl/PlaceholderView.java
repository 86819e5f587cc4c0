/*
 * A FrameLayout whose constructor can ignore the attributes or the style it is given.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that ViewProvider2 and ViewCreator2 make; the last argument marks the defaulted ones. */
public class PlaceholderView extends FrameLayout {
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr, int defaults) {
        // Bit 2 of defaults passes null attrs and bit 4 passes style 0. Defaults 6 ignores both,
        // and defaults 0 keeps both.
        super(context, (defaults & 2) != 0 ? null : attrs, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }
}
