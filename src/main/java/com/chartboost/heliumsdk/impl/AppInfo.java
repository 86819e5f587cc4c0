/*
 * Reads the app's label and version name from the PackageManager of whatever context
 * ActivityContextWrapper holds at the moment. The context is looked up afresh on every call, so
 * the answer follows the current wrapper.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The app's name and version, read from the context the ad manager was started with. */
public final class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {}

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    private Context context() {
        ActivityContextWrapper wrapper = ActivityContextWrapper.Companion.getCurrent();
        return wrapper != null ? wrapper.getContext() : null;
    }

    public String getAppName() {
        Context context = context();
        // With no current wrapper, or a wrapper without a context, both getters return an empty
        // string rather than failing.
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public String getVersion() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // String.valueOf turns a missing versionName into the text "null", not an empty
            // string; only an unknown package yields "".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
