// Stand-in for the AppLovin SDK's player decoder reuse result com.applovin.exoplayer2.c.h: the ad network is not rebuilt here; the code only passes it on.
package com.applovin.exoplayer2.c;

public class h {
}
