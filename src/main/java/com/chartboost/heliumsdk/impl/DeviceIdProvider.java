/*
 * Works out a device identifier and stores it on the DeviceIdProvider singleton. fetchOaid picks
 * an OAID source from the manufacturer, brand, display string, system properties or an installed
 * package, and caches it in the shared OaidHolder.source. When the vendor source is unsupported,
 * it falls back through two generic sources to DefaultOaidSource. As an OaidListener,
 * DeviceIdProvider keeps a non-empty OAID in both fields; on failure or an empty OAID it fills
 * only deviceId, from a MediaDrm property, then the Android ID, then a random UUID.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIdProvider implements OaidListener {
    /**
     * The static field is created when InstanceHolder is first initialized, which gives one shared
     * instance.
     */
    public static class InstanceHolder {
        public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    }

    /**
     * Only onSuccess sets this, so it stays null until a non-empty OAID arrives.
     */
    public String oaid;
    /**
     * Equals oaid after onSuccess; after onError it holds the first non-empty value among the
     * MediaDrm value, the Android ID and a random UUID.
     */
    public String deviceId;

    private DeviceIdProvider() {
    }

    @Override
    public void onSuccess(String oaid) {
        // An empty OAID is treated as a failure, so the fallback chain in onError runs instead and
        // oaid is left unchanged.
        if (TextUtils.isEmpty(oaid)) {
            onError(new OaidEmptyException("OAID is empty"));
            return;
        }
        this.deviceId = oaid;
        this.oaid = oaid;
    }

    @Override
    public void onError(Exception e) {
        String str = "";
        String str2 = "";
        try {
            // Any exception or error from opening MediaDrm or reading the property lands in the
            // catch below, which leaves str2 empty and moves on to the Android ID.
            MediaDrm mediaDrm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
            byte[] propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
            if (propertyByteArray != null) {
                StringBuilder stringBuilder = new StringBuilder();
                int length = propertyByteArray.length;
                int i = 0;
                while (i < length) {
                    stringBuilder.append(String.format("", new Object[]{Byte.valueOf(propertyByteArray[i])}));
                    i++;
                }
                str2 = stringBuilder.toString();
            } else {
                str2 = "";
            }
        } catch (Exception | Error unused) {
            str2 = "";
        }
        // A non-empty MediaDrm value wins and ends the method; the Android ID is read only when
        // that value is empty.
        if (!TextUtils.isEmpty(str2)) {
            this.deviceId = str2;
            return;
        }
        str2 = getAndroidId(AppState2.application);
        if (TextUtils.isEmpty(str2)) {
            TextUtils.isEmpty(str);
            TextUtils.isEmpty(str);
            // Last resort is a random UUID unless str has text; a random one differs on every
            // call, so the id is not stable across runs in this case.
            this.deviceId = (TextUtils.isEmpty(str)) ? UUID.randomUUID().toString() : str;
        } else {
            this.deviceId = str2;
        }
    }

    /**
     * Returns the Android ID from Settings.Secure, or an empty string when the context is null or
     * the setting is null or empty, so callers never get null.
     */
    @SuppressLint({"HardwareIds"})
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return (string == null || "".equals(string)) ? "" : string;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        // Non-Application contexts are replaced by their application context, so a source kept in
        // the static OaidHolder.source does not hold a shorter-lived one; a null context stays
        // null.
        if (!(context == null || (context instanceof Application))) {
            context = context.getApplicationContext();
        }
        OaidSource oaidSource = OaidHolder.source;
        if (oaidSource == null) {
            boolean z = true;
            // The checks run in order and the first match wins, so a device that matches several
            // vendors gets the earliest source.
            Object obj = (Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("")) ? 1 : null;
            if (obj != null) {
                oaidSource = new LenovoOaidSource(context);
            } else {
                if (!Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA") && !Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
                    z = false;
                }
                if (z) {
                    oaidSource = new LenovoOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                    oaidSource = new FlymeOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
                    oaidSource = new NubiaOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("REDMI") || !TextUtils.isEmpty(SystemPropertyReader.get("", "")) || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
                    oaidSource = new MiuiOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
                    oaidSource = new SamsungOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.vivo.os.version", ""))) {
                    oaidSource = new VivoOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
                    oaidSource = new AsusOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.emui", ""))) {
                    oaidSource = new EmuiOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.opporom", ""))) {
                    oaidSource = new OppoOaidSource(context);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                    oaidSource = new OppoOaidSource(context);
                } else {
                    boolean z2 = false;
                    try {
                        // getPackageInfo throws when the package is not installed; the catch
                        // swallows that and leaves z2 false.
                        context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                        z2 = true;
                    } catch (Exception unused) {
                    }
                    if (z2) {
                        oaidSource = new CoolpadOaidSource(context);
                    } else if (SystemPropertyReader.get("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                        oaidSource = new PrizeOaidSource(context);
                    } else if (!TextUtils.isEmpty(SystemPropertyReader.get("ro.build.freeme.label", ""))) {
                        oaidSource = new FreemeOaidSource(context);
                    } else {
                        oaidSource = null;
                    }
                }
            }
            // The source is cached before the support check and overwritten with a fallback when
            // unsupported, so the cache never keeps an unsupported vendor source.
            OaidHolder.source = oaidSource;
            if (oaidSource != null && oaidSource.isSupported()) {
                OaidHolder.source.getClass().getName();
                oaidSource = OaidHolder.source;
            } else {
                // No vendor source works: try the generic sources in order, then the default one
                PrimaryFallbackOaidSource primaryFallback = new PrimaryFallbackOaidSource(context);
                oaidSource = primaryFallback;
                if (!primaryFallback.isSupported()) {
                    SecondaryFallbackOaidSource secondaryFallback = new SecondaryFallbackOaidSource(context);
                    oaidSource = secondaryFallback;
                    if (!secondaryFallback.isSupported()) {
                        oaidSource = new DefaultOaidSource();
                    }
                }
                // The fallback is cached as well, so the generic sources are not probed again
                // while it stays cached.
                OaidHolder.source = oaidSource;
            }
        }
        // oaidSource is never null here: it is the cached source, the supported vendor source or a
        // fallback ending in DefaultOaidSource, and detection runs only when nothing was cached.
        oaidSource.fetch(listener);
    }
}
