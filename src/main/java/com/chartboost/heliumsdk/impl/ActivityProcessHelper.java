package com.chartboost.heliumsdk.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Ends the background processes of the other installed apps (the clean-up and boost tasks). */
public final class ActivityProcessHelper {
    public static final ActivityProcessHelper instance = new ActivityProcessHelper();

    private ActivityProcessHelper() {
    }

    public final void killAllBackgroundProcesses() {
        Application application = AppState2.application;
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : application.getPackageManager().getInstalledApplications(0)) {
            if (!info.packageName.equals(application.getPackageName())) {
                manager.killBackgroundProcesses(info.packageName);
            }
        }
    }
}
