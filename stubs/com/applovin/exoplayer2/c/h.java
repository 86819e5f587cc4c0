// Stand-in for AppLovin's com.applovin.exoplayer2.c.h (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.c;

public class h {
}
