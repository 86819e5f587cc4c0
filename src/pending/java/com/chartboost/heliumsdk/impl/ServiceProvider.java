package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ServiceProvider implements ServiceFactory {
    @Override
    public Object createService(Context context) {
        return new InstallReferrerService();
    }
}
