/*
 * Context wrapper that passes the context to ContextWrapper, then rejects a null context. It
 * stores the Router singleton and fails construction if getInstance returns null.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.ContextWrapper;

import com.w.d.StringLoader;

public final class SafeContextWrapper extends ContextWrapper {

    public final Router router;

    public SafeContextWrapper(Context context) {
        super(context);
        Preconditions.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 51));
        Router instance = Router.getInstance();
        Preconditions.checkNotNullExpressionValue(
                instance, StringLoader.loadString(new byte[]{}, 195));
        this.router = instance;
    }
}
