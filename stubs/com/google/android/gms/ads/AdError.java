// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError: the ad network is not rebuilt here.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Google's version also prints domain and cause.
     */
    @Override
    public String toString() {
        return "{ code: " + code + ", message: " + message + " }";
    }
}
