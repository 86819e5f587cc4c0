/*
 * Reports whether the device has a usable network and classifies the active connection into a type
 * string, which it keeps in a static cache so repeated calls skip system queries. startMonitoring
 * registers a NetworkChangeCallback with the ConnectivityManager, and each availability, loss or
 * capability event clears the cache so the next getConnectionType call recomputes it.
 * getConnectionType checks permission first, then whether the active network is connected, then
 * Wi-Fi, and only then asks telephony for a cellular generation. stopMonitoring unregisters
 * whatever callback startMonitoring last stored in the shared holder.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.w.d.StringLoader;

public final class NetworkStateHelper {

    public static final NetworkStateHelper INSTANCE = new NetworkStateHelper();
    /**
     * Last result of getConnectionType, shared by every caller and cleared by the callbacks; the
     * empty string marks it as not yet computed.
     */
    private static String cachedNetworkType = "";
    /**
     * Keeps the registered callback so stopMonitoring can unregister the same object that
     * startMonitoring registered.
     */
    private static final CallbackHolder callbackHolder = new CallbackHolder();

    private NetworkStateHelper() {}

    private static final class CallbackHolder {
        private NetworkChangeCallback callback;

        private CallbackHolder() {}

        public final void setCallback(NetworkChangeCallback networkChangeCallback) {
            this.callback = networkChangeCallback;
        }

        public final NetworkChangeCallback getCallback() {
            return this.callback;
        }
    }

    /**
     * Each event clears the cached type before logging, so a change of network is never answered
     * from the old cache.
     */
    public static final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            Preconditions.checkNotNull(network, StringLoader.loadString(new byte[]{},52));
            super.onAvailable(network);
            NetworkStateHelper.INSTANCE.resetCachedNetworkType();
            TaggedLogger.beginMarker(SdkServices.ServiceHolder.getInstance().getLogger(),
                    StringDecoder2.decode(new byte[]{},78), StringLoader.loadString(new byte[]{},82), null, 4, null);
        }

        @Override
        public void onLost(Network network) {
            Preconditions.checkNotNull(network, StringLoader.loadString(new byte[]{},15));
            super.onLost(network);
            NetworkStateHelper.INSTANCE.resetCachedNetworkType();
            TaggedLogger.beginMarker(SdkServices.ServiceHolder.getInstance().getLogger(),
                    StringDecoder2.decode(new byte[]{},29), StringLoader.loadString(new byte[]{},39), null, 4, null);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Preconditions.checkNotNull(network, StringLoader.loadString(new byte[]{},183));
            Preconditions.checkNotNull(networkCapabilities, StringDecoder2.decode(new byte[]{},157));
            super.onCapabilitiesChanged(network, networkCapabilities);
            NetworkStateHelper.INSTANCE.resetCachedNetworkType();
            TaggedLogger.beginMarker(SdkServices.ServiceHolder.getInstance().getLogger(),
                    StringLoader.loadString(new byte[]{},107), StringLoader.loadString(new byte[]{},60), null, 4, null);
        }
    }

    /**
     * Does nothing when no callback is held; otherwise clears the holder even if no
     * ConnectivityManager was found, so a second call is a no-op.
     */
    public final void stopMonitoring(Context context) {
        Preconditions.checkNotNull(context, StringDecoder2.decode(new byte[]{},183));
        NetworkChangeCallback callback = callbackHolder.getCallback();
        if (callback != null) {
            Object systemService = context.getSystemService(StringDecoder2.decode(new byte[]{},20));
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
            callbackHolder.setCallback(null);
        }
    }

    /**
     * Gate used by isNetworkAvailable, getConnectionType and startMonitoring; true only when the
     * permission check returns PERMISSION_GRANTED.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{},71));
        return ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{},71)) == PackageManager.PERMISSION_GRANTED;
    }

    // Transports: wifi (1), cellular (0), ethernet (3), USB (7), VPN (4); capability 16 is "validated"
    @SuppressLint({"ObsoleteSdkInt", "WrongConstant"})
    public final boolean hasConnectedTransport(NetworkCapabilities networkCapabilities) {
        // A null argument yields false; any one listed transport or the capability is enough for
        // true, and a capabilities object with none of them yields false.
        return (networkCapabilities == null) ? false : networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(7) || networkCapabilities.hasTransport(4) || networkCapabilities.hasCapability(16);
    }

    /**
     * result ends up either as the Boolean from isNetworkConnected or as a failure object; any
     * throw while fetching or casting the service turns into a failure and so into false.
     */
    public final boolean isNetworkAvailable(Context context) {
        Object result;
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{},57));
        // Without the permission the network is assumed to be available
        if (!hasNetworkStatePermission(context)) {
            return true;
        }
        try {
            Object systemService = context.getSystemService(StringLoader.loadString(new byte[]{},207));
            // Throws on a missing service; the catch below turns that into a failure.
            Preconditions.requireNotNull(systemService, StringDecoder2.decode(new byte[]{},193));
            result = INSTANCE.isNetworkConnected((ConnectivityManager) systemService);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        boolean isFailure = result instanceof kotlin.Result.Failure;
        if (!isFailure) {
            Boolean bool = Boolean.TRUE;
            // Here isFailure is false, so the Boolean from isNetworkConnected alone decides the
            // answer.
            if ((Boolean) (isFailure ? bool : result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cache is reused unless it is empty or equal to the value compared below, so that value
     * is recomputed on every call. For example, after onLost resets the cache to empty, the next
     * call queries the system again.
     */
    public final String getConnectionType(Context context) {
        Preconditions.checkNotNull(context, StringDecoder2.decode(new byte[]{},168));
        try {
            if (!TextUtils.isEmpty(cachedNetworkType) && !Preconditions.areEqual(StringDecoder2.decode(new byte[]{},115), cachedNetworkType)) {
                return cachedNetworkType;
            }
            if (!hasNetworkStatePermission(context)) {
                NetworkStateHelper networkStateHelper = INSTANCE;
                // The no-permission result is cached too, so later calls may return it without
                // checking permission until the cache is reset.
                cachedNetworkType = StringLoader.loadString(new byte[]{},239);
                return networkStateHelper.cachedNetworkType;
            }
            Object connectivityService = context.getSystemService(StringLoader.loadString(new byte[]{},155));
            // Throws when the service is missing; the outer catch then stores the fallback string.
            Preconditions.requireNotNull(connectivityService, StringLoader.loadString(new byte[]{},173));
            ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
            if (!isNetworkConnected(connectivityManager)) {
                NetworkStateHelper networkStateHelper2 = INSTANCE;
                cachedNetworkType = StringDecoder2.decode(new byte[]{},181);
                return networkStateHelper2.cachedNetworkType;
            } else if (isWifiConnected(connectivityManager)) {
                NetworkStateHelper networkStateHelper3 = INSTANCE;
                cachedNetworkType = StringDecoder2.decode(new byte[]{},36);
                return networkStateHelper3.cachedNetworkType;
            } else {
                NetworkStateHelper networkStateHelper4 = INSTANCE;
                // Reached only for a connected, non-Wi-Fi network; a missing telephony service
                // throws and falls to the catch below.
                Object systemService = context.getSystemService(StringLoader.loadString(new byte[]{},204));
                Preconditions.requireNotNull(systemService, StringDecoder2.decode(new byte[]{},183));
                cachedNetworkType = networkStateHelper4.getCellularNetworkType(context, (TelephonyManager) systemService, connectivityManager);
            }
        } catch (Exception e) {
            // Any exception on the way is stored as a fallback string, which is cached and
            // returned like the other results.
            this.cachedNetworkType = StringLoader.loadString(new byte[]{},235);
        }
        return cachedNetworkType;
    }

    @SuppressLint({"MissingPermission"})
    private final boolean isNetworkConnected(ConnectivityManager connectivityManager) {
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        if (connectivityManager == null || (activeNetwork = connectivityManager.getActiveNetwork()) == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null) {
            return false;
        }
        return INSTANCE.hasConnectedTransport(networkCapabilities);
    }

    @SuppressLint({"MissingPermission"})
    private final boolean isWifiConnected(ConnectivityManager connectivityManager) {
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        if ((activeNetwork = connectivityManager.getActiveNetwork()) == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null) {
            return false;
        }
        return networkCapabilities.hasTransport(1);
    }

    @SuppressLint({"MissingPermission"})
    private final String getCellularNetworkType(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        int networkType;
        if (telephonyManager != null) {
            // On API R and later getDataNetworkType is used only with the permission or carrier
            // privileges; otherwise the older getNetworkType is tried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (PermissionChecker.INSTANCE.hasPermission(context, StringLoader.loadString(new byte[]{},253)) || telephonyManager.hasCarrierPrivileges())) {
                networkType = telephonyManager.getDataNetworkType();
            } else {
                try {
                    networkType = telephonyManager.getNetworkType();
                } catch (Exception e) {
                    // A throw from getNetworkType is treated like code 0, the unknown type.
                    networkType = 0;
                }
            }
        } else {
            networkType = 0;
        }
        // Code 0 is unknown: on R and later it returns a fixed string without consulting
        // NetworkInfo, while older releases retry with the subtype of the active NetworkInfo.
        if (networkType == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return StringLoader.loadString(new byte[]{},77);
            }
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    networkType = activeNetworkInfo.getSubtype();
                }
            }
        }
        // Example: code 15 lands in the second bucket and code 13 in the third, while an unlisted
        // code such as 16, or 0 left over from the fallback, reaches the default.
        switch (networkType) {
            // GPRS, EDGE, CDMA, 1xRTT, iDEN
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return StringDecoder2.decode(new byte[]{},7);
            // UMTS, EVDO 0/A, HSDPA, HSUPA, HSPA, EVDO B, eHRPD, HSPA+
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return StringDecoder2.decode(new byte[]{},249);
            // LTE, IWLAN, LTE CA
            case 13:
            case 18:
            case 19:
                return StringDecoder2.decode(new byte[]{},26);
            // NR
            case 20:
                return StringLoader.loadString(new byte[]{},10);
            default:
                return StringDecoder2.decode(new byte[]{},197);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void startMonitoring(Context context) {
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{},239));
        if (!hasNetworkStatePermission(context)) {
            return;
        }
        try {
            NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback();
            // The holder is set before registration, so it keeps the new callback even if
            // registration throws.
            callbackHolder.setCallback(networkChangeCallback);
            ConnectivityManager connectivityManager = null;
            // A request with the builder's defaults; the callback hears about every network that
            // matches it.
            NetworkRequest build = new NetworkRequest.Builder().build();
            Object systemService = context.getSystemService(StringDecoder2.decode(new byte[]{},3));
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(build, networkChangeCallback);
            }
        } catch (Throwable th) {
            // The failure object is created and discarded, so a registration error is swallowed
            // silently.
            ResultUtils.createFailure(th);
        }
    }

    /**
     * Empty marks the cache stale, forcing getConnectionType to query again.
     */
    public final void resetCachedNetworkType() {
        this.cachedNetworkType = "";
    }
}
