/*
 * Reports device facts: whether the active network carries a VPN transport, and a display name for
 * the OS. The OS name is computed on first use and kept in a static cache. It prefers a version
 * from OsVariantDetector and otherwise falls back to a label built from the SDK level by
 * getLabelForCode. The single shared instance's monitor guards filling the cache.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.w.d.StringLoader;

import kotlin.Result;

public final class NetworkHelper {
    public static final NetworkHelper instance;
    /**
     * Starts empty, and null or empty means not yet computed, so getOsName tries again on each
     * call until it gets a non-empty name.
     */
    private static String cachedOsName;

    private NetworkHelper() {
    }

    static {
        NetworkHelper networkHelper = new NetworkHelper();
        instance = networkHelper;
        cachedOsName = "";
    }

    @SuppressLint({"MissingPermission"})
    public final boolean hasVpnTransport(Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 126));
        // Without the granted permission the method returns false at once, before it touches the
        // connectivity service.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, 130)) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            Object systemService = context.getSystemService(StringLoader.decode(new byte[]{}, 212));
            Preconditions.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, 156));
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // Only the currently active network is examined, and when no capabilities come back
            // the result is false.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // transport 4 is the VPN transport
                return networkCapabilities.hasTransport(4);
            }
            return false;
        } catch (Throwable th) {
            // Any throwable, for example from the failed cast or the service call, is wrapped in a
            // result object, and a failure result gives false.
            Object result = ResultUtils.createFailure(th);
            if (result instanceof Result.Failure) {
                return false;
            }
            return (Boolean) result;
        }
    }

    public final String getLabelForCode(int code) {
        String str;
        // SDK levels 16 to 34 each select a label; any other code leaves str empty.
        switch (code) {
            case 16:
                str = StringLoader.decode(new byte[]{}, 174);
                break;
            case 17:
                str = StringDecoder.decode(new byte[]{}, 75);
                break;
            case 18:
                str = StringLoader.decode(new byte[]{}, 204);
                break;
            case 19:
                str = StringDecoder.decode(new byte[]{}, 196);
                break;
            case 20:
                str = StringLoader.decode(new byte[]{}, 215);
                break;
            case 21:
                str = StringDecoder.decode(new byte[]{}, 28);
                break;
            case 22:
                str = StringLoader.decode(new byte[]{}, 27);
                break;
            case 23:
                str = StringLoader.decode(new byte[]{}, 192);
                break;
            case 24:
                str = StringDecoder.decode(new byte[]{}, 233);
                break;
            case 25:
                str = StringDecoder.decode(new byte[]{}, 181);
                break;
            case 26:
                str = StringLoader.decode(new byte[]{}, 68);
                break;
            case 27:
                str = StringDecoder.decode(new byte[]{}, 208);
                break;
            case 28:
                str = StringDecoder.decode(new byte[]{}, 157);
                break;
            case 29:
                str = StringDecoder.decode(new byte[]{}, 201);
                break;
            case 30:
                str = StringDecoder.decode(new byte[]{}, 211);
                break;
            case 31:
                str = StringDecoder.decode(new byte[]{}, 195);
                break;
            case 32:
                str = StringDecoder.decode(new byte[]{}, 160);
                break;
            case 33:
                str = StringLoader.decode(new byte[]{}, 220);
                break;
            case 34:
                str = StringLoader.decode(new byte[]{}, 174);
                break;
            default:
                str = "";
                break;
        }
        // Codes above 34 get one fixed label, and codes below 16 reach the empty-str branch and
        // another fixed label. Codes 16 to 34 get their label appended after a decoded prefix. For
        // example, 35 takes the first branch and 10 the second.
        return code > 34 ? StringDecoder.decode(new byte[]{}, 103) : str.length() == 0 ? StringDecoder.decode(new byte[]{}, 141) : StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 94, new StringBuilder(), str);
    }

    public final String getOsName() {
        CharSequence charSequence = cachedOsName;
        // Checked outside the lock so that calls after the cache is filled skip synchronization.
        // Inside the lock the detector runs first, then the value is checked again.
        if (charSequence == null || charSequence.length() == 0) {
            synchronized (instance) {
                OsVariantDetector detector = OsVariantDetector.INSTANCE;
                if (detector.isDetected()) {
                    String version = detector.getVersion();
                    if (!(version == null || version.length() == 0)) {
                        // A detected variant with a non-empty version takes priority over the
                        // SDK-level label.
                        cachedOsName = StringDecoder.decode(new byte[]{}, 210) + version;
                    }
                }
                CharSequence charSequence2 = cachedOsName;
                // The SDK label is used only when the variant step left the cache empty.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    cachedOsName = instance.getLabelForCode(Build.VERSION.SDK_INT);
                }
            }
        }
        return cachedOsName;
    }
}
