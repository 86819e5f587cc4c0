// Stand-in for AnyThink (TopOn) SDK's com.anythink.splashad.api.ATSplashAd: the ad network is not rebuilt here.
// The app keeps a map of these but never creates one.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATSplashAd {
    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, null);
    }
}
