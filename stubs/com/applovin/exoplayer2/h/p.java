// Stand-in for the AppLovin SDK's player media source com.applovin.exoplayer2.h.p: the ad network is not rebuilt here; the code only passes its period id (a) on.
package com.applovin.exoplayer2.h;

public interface p {
    class a {
    }
}
