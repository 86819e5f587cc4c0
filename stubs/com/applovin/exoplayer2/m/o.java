// Stand-in for AppLovin's com.applovin.exoplayer2.m.o (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.m;

public class o {
}
