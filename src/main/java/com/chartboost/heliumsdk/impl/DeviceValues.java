/*
 * Answers each identity question at call time from its own source: the application's package name,
 * the running platform's SDK level, and two shared identifier helpers; nothing but the application
 * is stored, so every call reads its source again.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.os.Build;

/**
 * The device's own identity values (AppContext.getDeviceInfo), used by the remote config request
 * where the configuration gives none: the package name, the Android SDK level, the device id and
 * the OAID; the pid and carrier are not known on the device and stay empty.
 */
public final class DeviceValues {
    private final Application application;

    public DeviceValues(Application application) {
        this.application = application;
    }

    public String getPid() {
        return "";
    }

    public String getAppId() {
        return application.getPackageName();
    }

    public String getSdkVersion() {
        // Decimal text of the API level, so a device on level 34 gives "34".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getDeviceId() {
        return DeviceIdentifiers.instance.getAndroidIdOrUuid();
    }

    public String getOaid() {
        return DeviceInfo.getOaid(application);
    }

    public String getCarrier() {
        return "";
    }
}
