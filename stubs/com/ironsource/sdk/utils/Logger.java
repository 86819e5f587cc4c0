// Stand-in for IronSource SDK's com.ironsource.sdk.utils.Logger: the ad network is not rebuilt here.
package com.ironsource.sdk.utils;

/** The SDK's info log, written to the Android log. */
public class Logger {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
