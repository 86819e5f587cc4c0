// Stand-in for the AppLovin SDK's player media format com.applovin.exoplayer2.v: the ad network is not rebuilt here; the code only passes it on.
package com.applovin.exoplayer2;

public class v {
}
