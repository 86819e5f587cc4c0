// Stand-in for the AppLovin SDK's player video size com.applovin.exoplayer2.m.o: the ad network is not rebuilt here; the code only passes it on.
package com.applovin.exoplayer2.m;

public class o {
}
