package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * A GIF's frame reader (u3007u3007I0u3007ii decodes its current frame): Glide's GifDecoder.
 */
public interface Q818Iiu3007iQQ extends GifDecoder {
}
