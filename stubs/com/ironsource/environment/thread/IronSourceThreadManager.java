// Stand-in for IronSource SDK's com.ironsource.environment.thread.IronSourceThreadManager: the ad network is not rebuilt here.
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private IronSourceThreadManager() {}
}
