// Stand-in for the AppLovin SDK's player decoder counters com.applovin.exoplayer2.c.e: the ad network is not rebuilt here; the code only passes it on.
package com.applovin.exoplayer2.c;

public class e {
}
