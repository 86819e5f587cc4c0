// Stand-in for Mintegral SDK's com.mbridge.msdk.foundation.controller.a_2: the ad network is not rebuilt here.
package com.mbridge.msdk.foundation.controller;

/** The Mintegral SDK's controller: holds the app id it was started with. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private volatile String appId = "";

    public static a_2 d() {
        return INSTANCE;
    }

    /** The app id. */
    public String g() {
        return appId;
    }
}
