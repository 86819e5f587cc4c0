/*
 * Checks that a parallel loader whose only page names a network with no adapter finishes with
 * nothing loaded: after load(), the first value of its count flow unboxes to 0.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The parallel loader: a page whose networks have no adapter loads nothing and reports a count of 0. */
@RunWith(RobolectricTestRunner.class)
public class ParallelLoaderJobsTest {

    @Test
    public void aPageWithoutAdaptersEndsTheLoadWithNoAds() throws InterruptedException {
        ItemNameList page = new ItemNameList(4);
        ((List<NamedItem>) page.items()).add(() -> "no-such-network");
        ParallelLoader loader = new ParallelLoader(new AdRequest2("home"), "home-key", RemoteConfig2.defaults,
                new PageWindow("home-key", "interstitial", Collections.singletonList(page)));
        loader.load();
        // Blocks until the count flow gives its first value, which is boxed in a result wrapper.
        Object count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(loader.getCountFlow(), continuation));
        assertEquals(0, ResultBoxes.unbox(count));
    }
}
