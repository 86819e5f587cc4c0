/*
 * Tests AdLoadController's two ways of ending a load without an ad: an error reported through
 * sendError, and a run for a format that no adapter factory makes. Both tests read the
 * controller's state holder afterwards, whose ready flow must read true once the wait is over.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AdLoadController: a load error reaches its listener, and a format no factory makes ends the load. */
@RunWith(RobolectricTestRunner.class)
public class AdsLoadControllerTest {

    private static AdLoadController controller() {
        // Controller number 3 for the "home" request and the interstitial config "pid-3", with no
        // tags and a final count of 1.
        return new AdLoadController(3, new AdRequest2("home"), "pid-3",
                new AdConfig("pid-3", "interstitial", "first", Collections.emptyList()), 1);
    }

    @Test
    public void aLoadErrorReachesItsListenerAndEndsTheLoad() {
        AdLoadController controller = controller();
        AdsCoreJobsTest.TestAd ad = new AdsCoreJobsTest.TestAd();
        // The count is read before the error so that the check only needs the error to add exactly
        // one.
        int failures = ad.getAttemptCount();
        controller.sendError(ad, 50203, "no fill");
        // the listener counted the failure for the ad's unit and the load's wait is over
        assertEquals(failures + 1, ad.getAttemptCount());
        // The nested value read from the ready flow must be true once the error has ended the
        // wait.
        assertTrue(AdLoadController.access$getStateHolder$p(controller).getReadyFlow().getValue().getValue());
    }

    @Test
    public void aFormatNoFactoryMakesEndsTheLoadWithoutAnAd() throws Exception {
        AdLoadController controller = controller();
        // Here nothing is registered that makes this format, so execute returns with no current ad
        // and the ready flow still reads true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.execute(continuation));
        assertNull(controller.getCurrentAd());
        assertTrue(AdLoadController.access$getStateHolder$p(controller).getReadyFlow().getValue().getValue());
    }
}
