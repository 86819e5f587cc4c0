package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Writes a decoded resource to the disk cache (DecodeHelper looks one up for a resource): Glide's
 * ResourceEncoder under this code's name.
 */
public interface ResourceCache<Z> extends ResourceEncoder<Z> {
}
