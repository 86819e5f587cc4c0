// Stand-in for AppLovin's com.applovin.exoplayer2.v (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2;

public class v {
}
