/*
 * Holds one Application for the whole process, set by init, and looks up app labels either from a
 * package archive at a given path or from the installed package. getContext and getApplication
 * throw through NullChecks.throwNotInitialized until init has run, so init must be called first.
 * getAppName first tries the archive route, passing the package name as the path, and falls back
 * to the PackageManager label of the installed package. getAppNameFromPath chains
 * getApplicationInfoFromPath and getPackageInfo: a missing archive becomes null, then an empty
 * string.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.w.d.StringLoader;

public final class AppInfoHelper {
    /**
     * Set only by init and null before it; getContext and getApplication treat null as not
     * initialised.
     */
    private static Application application;
    public static final AppInfoHelper instance = new AppInfoHelper();

    private AppInfoHelper() {
    }

    public final String getAppName() {
        Context context = getContext();
        String packageName = getContext().getPackageName();
        NullChecks.checkNotNull(packageName, StringDecoder.decode(new byte[]{}, 13));
        String appNameFromPath = getAppNameFromPath(context, packageName);
        // An empty string from getAppNameFromPath means no archive info was found, so the code
        // falls through to the installed-package lookup.
        if (!(appNameFromPath.length() == 0)) {
            return appNameFromPath;
        }
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
            NullChecks.checkNotNull(applicationInfo, StringDecoder.decode(new byte[]{}, 73));
            String obj = packageManager.getApplicationLabel(applicationInfo).toString();
            return obj;
        } catch (PackageManager.NameNotFoundException unused) {
            // appNameFromPath is empty on this path, so the caller gets "" when the package is not
            // found.
            return appNameFromPath;
        }
    }

    public final String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 209));
        NullChecks.checkNotNullParameter(applicationInfo, StringLoader.loadString(new byte[]{}, 221));
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Returns the context itself if it is an Application, otherwise its application context. A
     * null application context raises NullPointerException, and a non-null one that is not an
     * Application fails the final cast with ClassCastException.
     */
    public final Application toApplication(Context context) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 250));
        if (context instanceof Application) {
            return (Application) context;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            return (Application) applicationContext;
        }
        if (applicationContext == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 131));
        }
        return (Application) applicationContext;
    }

    public final Application getApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        NullChecks.throwNotInitialized(StringLoader.loadString(new byte[]{}, 2));
        // NullChecks.throwNotInitialized is expected to throw; the throw after it makes every path
        // end in a throw even if that call returned.
        throw null;
    }

    /**
     * Each call replaces the stored Application with the one resolved from the given context.
     */
    public final void init(Context context) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 16));
        application = toApplication(context);
    }

    public final Context getContext() {
        Application application2 = application;
        if (application2 == null) {
            NullChecks.throwNotInitialized(StringDecoder.decode(new byte[]{}, 43));
            throw null;
        }
        return application2;
    }

    /**
     * Parses the archive file at path str through PackageManager.getPackageArchiveInfo with flag
     * value 1 (GET_ACTIVITIES), and returns null when nothing can be read.
     */
    public final PackageInfo getPackageInfo(Context context, String str) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 142));
        NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 236));
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            NullChecks.checkNotNull(packageManager, StringLoader.loadString(new byte[]{}, 2));
            return packageManager.getPackageArchiveInfo(str, 1);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public final String getAppNameFromPath(Context context, String str) {
        NullChecks.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 2));
        NullChecks.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 47));
        ApplicationInfo applicationInfoFromPath = getApplicationInfoFromPath(context, str);
        if (applicationInfoFromPath == null) {
            return "";
        }
        return getAppLabel(context, applicationInfoFromPath);
    }

    /**
     * Returns the archive's ApplicationInfo with its source paths pointed at str, or null when
     * getPackageInfo finds no archive there.
     */
    public final ApplicationInfo getApplicationInfoFromPath(Context context, String str) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 239));
        NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 249));
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageInfo packageInfo = getPackageInfo(context, str);
            if (packageInfo == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets getApplicationLabel load the label
            // from that file rather than from an installed package.
            applicationInfo.sourceDir = str;
            applicationInfo.publicSourceDir = str;
            return applicationInfo;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
