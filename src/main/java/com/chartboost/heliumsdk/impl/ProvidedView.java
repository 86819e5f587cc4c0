/*
 * Has only the Context constructor, so it is made in code, not inflated from layout XML.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that ViewProvider makes: a plain container. */
public class ProvidedView extends FrameLayout {
    public ProvidedView(Context context) {
        super(context);
    }
}
