/*
 * A singleton toggle that, while started, registers a broadcast receiver for one action with a
 * data-scheme filter and forwards package names from matching intents into a shared
 * MutableLiveData. onStart registers and onStop unregisters the same static receiver, so the two
 * calls must be paired. The receiver drops intents that are null or have a non-matching action. It
 * logs the name and a boolean extra, and publishes only when that extra is true and the name is
 * non-empty. isSupported reads the current cached config and answers true only when its section
 * mode is 1.
 */
package com.chartboost.heliumsdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.w.d.StringLoader;

/**
 * Listens for package broadcasts while started and publishes the reported package names
 * through a {@link LiveData}.
 */
public final class InstalledPackageMonitor extends OneShotToggle {

    public static final InstalledPackageMonitor INSTANCE = new InstalledPackageMonitor();
    /**
     * This field is static, so every observer of getPackageLiveData sees the same stream, and
     * postValue lets onReceive publish from any thread.
     */
    private static final MutableLiveData<String> packageLiveData = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // The action is compared against the same decoded constant that onStart adds to the
            // filter, so intents whose action does not match are ignored.
            if (action == null || !QI1QQQ800.I8i8〇I0QOI〇(action, StringDecoder.decode(new byte[]{}, 198))) {
                return;
            }

            Uri data = intent.getData();
            // For a package URI the scheme-specific part is the package name. A missing data URI
            // yields null, which publishPackage later discards.
            String packageName = data != null ? data.getSchemeSpecificPart() : null;
            boolean booleanExtra = intent.getBooleanExtra(StringLoader.decode(new byte[]{}, 167), false);
            Logger3 logger = Logger3.INSTANCE;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecoded(new byte[]{}, 0, builder, packageName);
            logger.logInfo(this, builder.append(StringLoader.decode(new byte[]{}, 205)).append(booleanExtra).toString());
            // Only intents whose boolean extra is true are published; a missing extra counts as
            // false and only logs a warning.
            if (!booleanExtra) {
                logger.logWarning(this, StringLoader.decode(new byte[]{}, 6));
                return;
            }

            InstalledPackageMonitor.postPackageName(InstalledPackageMonitor.INSTANCE, packageName);
        }
    };

    private InstalledPackageMonitor() {
    }

    public static final void postPackageName(InstalledPackageMonitor installedPackageMonitor, String str) {
        installedPackageMonitor.publishPackage(str);
    }

    private final void publishPackage(String str) {
        // Null or empty names are dropped, so observers never receive a blank value.
        if (str == null || str.length() == 0) {
            return;
        }
        MutableLiveData<String> data = packageLiveData;
        QI1QQQ800.i8IQIO1(str);
        // postValue hands the value to the main thread, and several rapid posts may be delivered
        // as only the latest one.
        data.postValue(str);
    }

    @Override
    public void onStart() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, 198));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, 161));
        ReceiverRegistry.register(ReceiverRegistry.contextOf(this), receiver, filter);
    }

    @Override
    public String getType() {
        return StringLoader.decode(new byte[]{}, 1);
    }

    public final LiveData<String> getPackageLiveData() {
        return packageLiveData;
    }

    @Override
    public void onStop() {
        // This unregisters the same static receiver instance that onStart registered.
        ReceiverRegistry.unregister(ReceiverRegistry.contextOf(this), receiver);
    }

    // Supported only while the current power info reports state 1.
    @Override
    public boolean isSupported() {
        // A null at any step of the chain, or a mode other than 1, makes the method return false.
        ValueHolder4 value = ConfigCacheManager.INSTANCE.getCurrentData();
        if (value != null) {
            ConfigData batteryInfo = value.getValue();
            if (batteryInfo != null) {
                ConfigSection powerInfo = batteryInfo.getSection();
                if (powerInfo != null && powerInfo.getMode() == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
