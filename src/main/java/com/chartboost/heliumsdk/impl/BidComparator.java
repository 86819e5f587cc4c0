/*
 * Comparator that keeps bid lists in priority order.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Comparator;

/** Orders bid requests by their bid's priority, highest first. */
public final class BidComparator implements Comparator<BidRequest> {
    @Override
    public int compare(BidRequest first, BidRequest second) {
        // The arguments are swapped to sort in descending order, so priorities 5 and 2 put 5
        // first; Integer.compare avoids the overflow that subtraction can cause.
        return Integer.compare(second.getBid().getPriority(), first.getBid().getPriority());
    }
}
