/*
 * Builds a ResourceView from an untyped context and ViewSpec, copying the spec's resource id and
 * name onto it; the viewKindId argument is never read.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

public final class NamedViewFactory implements ViewCreator {

    public static final NamedViewFactory INSTANCE = new NamedViewFactory();

    @Override
    public final Object createView(Object context, Object viewKindId, Object viewSpec) {
        // Arguments of the wrong type fail here with ClassCastException, before the context null
        // check.
        Context viewContext = (Context) context;
        ViewSpec spec = (ViewSpec) viewSpec;
        Preconditions.checkNotNullValue(viewContext, "context");
        ResourceView view = new ResourceView(viewContext, null, 0);
        // A null spec fails here with a NullPointerException.
        int resId = spec.getResId();
        view.setMResId(resId);
        String name = spec.getName();
        view.setMName(name);
        return view;
    }
}
