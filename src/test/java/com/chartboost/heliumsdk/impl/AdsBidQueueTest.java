/*
 * Tests BidQueue's ordering and trimming rules: requests come out highest priority first, a push
 * into a full queue keeps the queue at its limit, and a bidding request pushed past the capacity
 * is cancelled. Requests are built by a helper, and the queue's constructor numbers select which
 * limit each test reaches.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bid queue's rules: highest bid first, trimmed to its limit, a bidding request past its capacity cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AdsBidQueueTest {
    private static BidRequest request(int priority, boolean bidding) {
        // Every request here is of type PREFERRED, so only the priority and the bidding flag vary
        // between cases.
        return new BidRequest(new BidRequest.Bid(priority, bidding), BidRequest.Type.PREFERRED);
    }

    @Test
    public void requestsAreTakenHighestFirstAndTheQueueKeepsItsLimit() throws Exception {
        // With the second constructor number at 2, two pushes fill the queue; the full flag and
        // its observable both turn true.
        BidQueue queue = new BidQueue("q", 10, 2, 10);
        BidRequest low = request(1, false);
        BidRequest high = request(5, false);
        BidRequest middle = request(3, false);
        queue.push(low);
        queue.push(high);
        assertTrue(queue.isFull());
        assertTrue(queue.getFullObservable().getValue());
        // Pushing priority 3 into the full queue still leaves size 2, and the later takes return 5
        // and then 3. So the lowest request, priority 1, is the one trimmed away, and the request
        // that stayed reads FINISHED.
        queue.push(middle);

        assertEquals(2, queue.size2());
        assertEquals(BidRequest.Status.FINISHED, middle.getState());
        assertEquals(high, queue.take());
        assertEquals(middle, queue.take());
        // Taking both requests clears the full state, and the observable must then read FALSE
        // instead of staying at its last value.
        assertEquals(Boolean.FALSE, queue.getFullObservable().getValue());
    }

    @Test
    public void aBiddingRequestBehindTheCapacityIsCancelled() {
        // Here the first number is 1, so only one request is within capacity, and the two earlier
        // non-bidding pushes already go beyond it.
        BidQueue queue = new BidQueue("q", 1, 10, 10);
        queue.push(request(5, false));
        queue.push(request(4, false));
        BidRequest late = request(1, true);
        queue.push(late);

        // The bidding request that comes last, behind the capacity, is CANCELLED, while the queue
        // keeps reporting the two earlier requests.
        assertEquals(BidRequest.Status.CANCELLED, late.getState());
        assertEquals(2, queue.size2());
    }
}
