// Stand-in for AppLovin's com.applovin.exoplayer2.extractor.Extractor (an obfuscated class of its bundled player/SDK code): the ad network is not rebuilt here.
package com.applovin.exoplayer2.extractor;

public interface Extractor {
}
