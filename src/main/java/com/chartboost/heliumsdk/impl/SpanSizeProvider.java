/*
 * Extends SpanIndexCache.SpanSizeLookup and declares getSpanSize, which maps a position to its
 * span size.
 */
package com.chartboost.heliumsdk.impl;

/** A SpanIndexCache lookup that gives the span size of each position. */
public interface SpanSizeProvider extends SpanIndexCache.SpanSizeLookup {
    int getSpanSize(int position);
}
