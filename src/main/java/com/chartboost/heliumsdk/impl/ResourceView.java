/*
 * A FrameLayout that stores an integer resource id and a name given through its two setters, while
 * the constructor passes all three arguments on to FrameLayout unchanged.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that holds the resource id and the name it was made for. */
public class ResourceView extends FrameLayout {
    private int mResId;
    private String mName;

    public ResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMResId(int resId) {
        this.mResId = resId;
    }

    public void setMName(String name) {
        this.mName = name;
    }
}
