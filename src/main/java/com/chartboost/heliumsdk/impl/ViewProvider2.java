/*
 * ViewFactory that builds a PlaceholderView from the context of the ContextManager it was given,
 * reading that context on each createView call.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class ViewProvider2 implements ViewFactory {
    public final ContextManager source;

    public ViewProvider2(ContextManager contextManager) {
        this.source = contextManager;
    }
    
    @Override
    public final View createView() {
        ContextManager manager;
        manager = this.source;
        return new PlaceholderView(manager.context, null, 0, 6);
    }
}
