// Stand-in for IronSource SDK's com.ironsource.sdk.g.e: the ad network is not rebuilt here.
package com.ironsource.sdk.g;

/** An error of the SDK's cache or controller. */
public class e {
    private final String message;

    public e(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
