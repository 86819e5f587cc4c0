/*
 * Defines three callbacks: a failure with code and message, a loaded ad, and one with no
 * arguments.
 */
package com.chartboost.heliumsdk.impl;

/** Native ad load callbacks: failed (code, message), loaded (the ad), and a later event. */
public interface NativeAdLoadListener {
    void 〇0iQ0〇I0QQ0(int errorCode, String errorMessage);

    void IiQ1Q8O(LoadedNativeAd ad);

    void I8i8〇I0QOI〇();
}
