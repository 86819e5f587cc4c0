/*
 * Factory that builds a new ProvidedView from the stored ContextManager's context on every
 * createView call; nothing is cached between calls.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class ViewProvider implements ViewFactory {
    public final ContextManager source;

    public ViewProvider(ContextManager set) {
        this.source = set;
    }

    @Override // com.chartboost.heliumsdk.impl.ViewFactory
    public final View createView() {
        ContextManager manager = source;
        Preconditions.checkNotNull(manager, "");
        return new ProvidedView(manager.context);
    }
}
