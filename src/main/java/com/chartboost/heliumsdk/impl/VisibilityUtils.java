/*
 * Caches one delegating DescriptorVisibility per Visibility, created on the first request for it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One descriptor visibility for each visibility. */
public final class VisibilityUtils {
    private static final Map<Visibility, DescriptorVisibility> descriptorVisibilities = new ConcurrentHashMap<>();

    private VisibilityUtils() {
    }

    public static DescriptorVisibility toDescriptorVisibility(Visibility visibility) {
        // computeIfAbsent creates the wrapper atomically per key, so concurrent callers with the
        // same Visibility get the same wrapper.
        return descriptorVisibilities.computeIfAbsent(visibility, delegate -> new DelegatingDescriptor(delegate) {
        });
    }
}
