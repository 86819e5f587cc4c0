/*
 * A single predicate over an ItemSource that returns whether the source accepted any request.
 */
package com.chartboost.heliumsdk.impl;

/** Added to an {@link ItemSource}: it looks at the source's requests and tells whether it took any. */
public interface SourceFilter {
    boolean accept(ItemSource source);
}
