// Stand-in for AppLovin's com.applovin.exoplayer2.e.h_2 (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
