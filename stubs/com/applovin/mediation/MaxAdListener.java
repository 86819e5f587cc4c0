// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdListener: the ad network is not rebuilt here.
package com.applovin.mediation;

/** Listener of a MAX ad; only appended to log text by the app. */
public interface MaxAdListener {
}
