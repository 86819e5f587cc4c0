// Stand-in for AppLovin MAX's com.applovin.impl.mediation.g: the ad network is not rebuilt here.
package com.applovin.impl.mediation;

/** An AppLovin mediation adapter wrapper: the network it wraps. */
public class g {
    private final String networkName;

    public g(String networkName) {
        this.networkName = networkName;
    }

    /** The wrapper's tag for logs. */
    public static String b(g wrapper) {
        return "MediationAdapterWrapper[" + wrapper.networkName + "]";
    }
}
