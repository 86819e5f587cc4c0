// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.api.ATAdStatusInfo: the ad network is not rebuilt here.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(boolean ready, ATAdInfo topAdInfo) {
        this.ready = ready;
        this.topAdInfo = topAdInfo;
    }

    public boolean isReady() { return ready; }

    public ATAdInfo getATTopAdInfo() { return topAdInfo; }
}
