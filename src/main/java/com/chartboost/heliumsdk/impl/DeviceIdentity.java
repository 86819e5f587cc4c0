/*
 * A stateless singleton of getters. The IMEI and MAC come from DeviceIdentifiers.instance, the
 * Android id comes from DeviceInfo using the given context, and the time zone and language come
 * from the JVM defaults, read again on every call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

/** The device values an event request carries: ids (from DeviceIdentifiers and DeviceInfo), time zone and language. */
public final class DeviceIdentity {
    public static final DeviceIdentity INSTANCE = new DeviceIdentity();

    private DeviceIdentity() {
    }

    public String getImei() {
        return DeviceIdentifiers.instance.getImei();
    }

    public String getMacAddress() {
        return DeviceIdentifiers.instance.getMacAddress();
    }

    public String getAndroidId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public String getLanguage() {
        // Returns only the language code, e.g. "en" for en_US, without the country.
        return Locale.getDefault().getLanguage();
    }
}
