/*
 * A FrameLayout whose constructor can drop attrs or defStyleAttr by flag.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that NativeViewProvider makes; the last argument marks the defaulted ones. */
public class Callback2 extends FrameLayout {
    public Callback2(Context context, AttributeSet attrs, int defStyleAttr, int defaults) {
        // Bit 2 drops attrs and bit 4 drops defStyleAttr: defaults 6 passes null and 0, while
        // defaults 0 passes both on.
        super(context, (defaults & 2) != 0 ? null : attrs, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }
}
