/*
 * Returns device identifiers, each cached in a static field of DeviceIdCache that all callers
 * share. Each getter fills its field under a lock on DeviceIdCache.class, checking both before and
 * after taking the lock so that concurrent first calls compute the value only once. A missing
 * value becomes an empty string, so callers never get null.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.w.d.StringLoader;

public final class DeviceInfo {
    @SuppressLint("HardwareIds")
    public static final String getAndroidId(Context context) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 191));
        if (DeviceIdCache.androidId == null) {
            synchronized (DeviceIdCache.class) {
                if (DeviceIdCache.androidId == null) {
                    DeviceIdCache.androidId = DeviceIdProvider.getAndroidId(context);
                }
            }
        }
        // Covers the provider returning null: the empty string is cached, so later calls return it
        // without asking the provider again.
        if (DeviceIdCache.androidId == null) {
            DeviceIdCache.androidId = "";
        }
        String androidId = DeviceIdCache.androidId;
        NullChecks.checkNotNullExpressionValue(androidId, StringDecoder.decode(new byte[]{}, 149));
        return androidId;
    }

    public static final String getImei(Context context) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 157));
        if (DeviceIdCache.imei == null) {
            synchronized (DeviceIdCache.class) {
                if (DeviceIdCache.imei == null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String value = "";
                    // The IMEI is read only below Android 10 (Q) and only when READ_PHONE_STATE is
                    // granted; otherwise the cached value is the empty string.
                    if (sdkInt < Build.VERSION_CODES.Q && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            String deviceImei = telephonyManager.getImei();
                            // Falls back to the MEID when the device reports an empty IMEI.
                            value = TextUtils.isEmpty(deviceImei) ? telephonyManager.getMeid() : deviceImei;
                        } catch (Exception | Error ignored) {
                            // The id stays empty when the device does not provide it.
                        }
                    }
                    // Even an empty result is cached, so a denied permission or a thrown error is
                    // not retried on later calls.
                    DeviceIdCache.imei = value;
                }
            }
        }
        if (DeviceIdCache.imei == null) {
            DeviceIdCache.imei = "";
        }
        String imei = DeviceIdCache.imei;
        NullChecks.checkNotNullExpressionValue(imei, StringLoader.loadString(new byte[]{}, 16));
        return imei;
    }

    public static final String getOaid(Context context) {
        NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 158));
        // Unlike the other getters, this tests for empty rather than null, so an empty cached OAID
        // is looked up again on every call.
        if (TextUtils.isEmpty(DeviceIdCache.oaid)) {
            synchronized (DeviceIdCache.class) {
                if (TextUtils.isEmpty(DeviceIdCache.oaid)) {
                    String str = DeviceIdProvider.InstanceHolder.INSTANCE.oaid;
                    DeviceIdCache.oaid = str == null ? "" : str;
                    if (DeviceIdCache.oaid == null || DeviceIdCache.oaid.length() == 0) {
                        // Starts a fetch through DeviceIdProvider with an OaidCallback; this call
                        // itself still returns the empty string cached above.
                        DeviceIdProvider.fetchOaid(context, new OaidCallback());
                    }
                }
            }
        }
        if (DeviceIdCache.oaid == null) {
            DeviceIdCache.oaid = "";
        }
        String oaid2 = DeviceIdCache.oaid;
        NullChecks.checkNotNullExpressionValue(oaid2, StringDecoder.decode(new byte[]{}, 34));
        return oaid2;
    }
}
