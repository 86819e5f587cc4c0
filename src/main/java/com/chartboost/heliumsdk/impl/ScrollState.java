/*
 * Adds nothing to HorizontalScrollView; the two constructors let it be created in code or inflated
 * from layout XML with attributes.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A horizontal scroller whose position ScrollAnimationListener animates. */
public class ScrollState extends HorizontalScrollView {
    public ScrollState(Context context) {
        super(context);
    }

    public ScrollState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
