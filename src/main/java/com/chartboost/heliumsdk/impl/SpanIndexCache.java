/*
 * Caches span sizes read from a SpanSizeProvider: one per position, plus the first and the
 * largest. Each getter fills its cache on first use. The lookup is cast to SpanSizeProvider on
 * every read, so it must implement that interface or the first read throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

public class SpanIndexCache {
    /**
     * -1 means not yet computed. A computed value below zero is fetched again on every call.
     */
    public int cachedFirstSpan = -1;
    public int cachedMaxSpan = -1;
    /**
     * Holds one slot per position. 0 marks an unfilled slot, so a real span size of 0 is fetched
     * from the lookup on every call.
     */
    public int[] spanIndexCache;
    public final int spanCount;
    @NonNull
    public final SpanSizeLookup spanSizeLookup;

    public SpanIndexCache(int spanCount, @NonNull SpanSizeLookup spanSizeLookup) {
        this.spanCount = spanCount;
        this.spanSizeLookup = spanSizeLookup;
        spanIndexCache = new int[spanCount];
    }

    /**
     * Scans positions 0 to spanCount-1 once and caches the largest; sizes 1, 3, 2 give 3. When
     * spanCount is 0 it still reads position 0 through getFirstSpanSize.
     */
    public int getMaxSpanSize() {
        if (cachedMaxSpan < 0) {
            int spanSize = getFirstSpanSize();
            for (int index = 1; index < spanCount; index++) {
                spanSize = Math.max(spanSize, ((SpanSizeProvider) spanSizeLookup).getSpanSize(index));
            }
            cachedMaxSpan = spanSize;
        }
        return cachedMaxSpan;
    }

    public int getFirstSpanSize() {
        if (cachedFirstSpan < 0) {
            cachedFirstSpan = ((SpanSizeProvider) spanSizeLookup).getSpanSize(0);
        }
        return cachedFirstSpan;
    }

    /**
     * Clamps position into range: with spanCount 4, position 7 reads position 3 and position -2
     * reads position 0. A spanCount of 0 returns 0 without consulting the lookup.
     */
    public int getSpanIndex(int position) {
        if (spanCount == 0) {
            return 0;
        } else if (position < 0) {
            return getSpanIndex(0);
        } else {
            if (position >= spanCount) {
                return getSpanIndex(spanCount - 1);
            }
            if (spanIndexCache[position] <= 0) {
                spanIndexCache[position] = ((SpanSizeProvider) spanSizeLookup).getSpanSize(position);
            }
            return spanIndexCache[position];
        }
    }

    public interface SpanSizeLookup {
    }
}
