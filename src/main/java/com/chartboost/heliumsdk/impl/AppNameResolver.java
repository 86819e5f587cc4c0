/*
 * Looks up the user-visible label of an installed package from its package name. The
 * PackageManager comes from a lazy value that runs AppNameResolver$1 on first use. Calls are
 * synchronized on the singleton, so lookups run one at a time. Any exception in the lookup gives
 * null, and the error is logged only once AppState2 reports that it is initialized.
 */
package com.chartboost.heliumsdk.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.w.d.StringLoader;

import kotlin.Lazy;

public final class AppNameResolver {
    public static final AppNameResolver INSTANCE = new AppNameResolver();
    /**
     * The PackageManager is fetched on the first getValue call rather than at class load, so
     * AppState2.application must be assigned before the first label lookup.
     */
    public static final Lazy packageManagerLazy = LazyFactory.create(AppNameResolver$1.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 222);
    }

    public final synchronized String getAppLabel(String str) {
        // This check runs outside the try block, so anything it throws is not turned into a null
        // result by the catch below.
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 198));
        try {
            Lazy lazy = packageManagerLazy;
            // getApplicationInfo throws PackageManager.NameNotFoundException for a package that is
            // not installed, and the catch below turns that into a null return.
            ApplicationInfo applicationInfo = ((PackageManager) lazy.getValue()).getApplicationInfo(str, 0);
            Preconditions.checkExpressionValueIsNotNull(applicationInfo, StringLoader.loadString(new byte[]{}, 182));
            PackageManager packageManager = (PackageManager) lazy.getValue();
            if (packageManager != null) {
                CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                if (applicationLabel != null) {
                    return applicationLabel.toString();
                }
            }
        } catch (Exception e) {
            if (AppState2.isInitialized) {
                Log.e(StringDecoder.decode(new byte[]{}, 92),
                        StringDecoder.decode(new byte[]{}, 40) + str
                        + StringLoader.loadString(new byte[]{}, 101)
                        + e.getMessage() + "]");
            }
        }
        // Reached after a caught exception, and also when the manager or the label is null.
        return null;
    }
}
