package com.chartboost.heliumsdk.impl;

import android.view.View;

public final class ViewCreator2 implements ViewFactory {

    public final ContextManager viewContext;

    public ViewCreator2(ContextManager divViewCreationContext) {
        this.viewContext = divViewCreationContext;
    }

    @Override
    public final View createView() {
        return new PlaceholderView(viewContext.context, null, 0, 6);
    }
}
