package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ContextObjectFactory implements ServiceFactory {
    @Override
    public Object create(Context context) {
        return new DrouterStartupService();
    }
}
