// Stand-in for the AppLovin SDK's player video event listener com.applovin.exoplayer2.m.n: the ad network is not rebuilt here; the code only passes it on.
package com.applovin.exoplayer2.m;

public interface n {
}
