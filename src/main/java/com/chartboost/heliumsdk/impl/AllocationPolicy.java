/*
 * A one-value enum, so the option is either PREFER_LOW_MEMORY or absent.
 */
package com.chartboost.heliumsdk.impl;

/**
 * How a decoder allocates the decoded bitmap, a pipeline option (BitmapDownsampler.ALLOCATION_POLICY;
 * ImageDecoderResourceDecoder asks for a low-memory decode when it is set).
 */
public enum AllocationPolicy {
    PREFER_LOW_MEMORY
}
