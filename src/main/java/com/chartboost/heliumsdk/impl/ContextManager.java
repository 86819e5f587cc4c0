/*
 * Stores the given Context unchanged in a final field, with no null check or conversion.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The context the view providers make their views in. */
public class ContextManager {
    public final Context context;

    public ContextManager(Context context) {
        this.context = context;
    }
}
