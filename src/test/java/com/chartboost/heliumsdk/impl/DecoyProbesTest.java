/*
 * Calls the static main of every class listed in MAIN_CLASSES by reflection, with an empty
 * argument array. While it does, a default ProxySelector that throws turns any connection attempt
 * that consults it into a test failure. The previous selector is restored afterwards. A second
 * test draws RandomClassPicker.pickRandom 50 times and requires each result to be one of its
 * CANDIDATES.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The probe and sample classes: each main() runs to its end here and reaches no outside address. */
@RunWith(RobolectricTestRunner.class)
public class DecoyProbesTest {
    /** The classes of the probe part that have a main(); a missing one fails the test. */
    static final String[] MAIN_CLASSES = {
        "ArrayUtilStub", "ByteHolder", "ClockChecker", "ClockHelper3", "ClockProbe2", "DataProbe",
        "DebugClockProbe", "DebugProbe", "DiagnosticHelper2", "DiagnosticProbe", "MaxFinderHelper", "MiscHelpers",
        "MiscUtils", "MiscUtils3", "MiscUtils4", "NumberConstants", "NumericProbe", "PlainHolder",
        "PrimitiveFields2", "PrimitiveHolder", "PrimitiveHolder6", "PrimitiveSampler", "PrimitiveSampler2",
        "Primitives", "ReflectionHelper", "ReflectionHelper2", "Runner", "SampleRecord", "SampleTool",
        "ScratchPad", "StubHelper2", "SystemUtils", "TimeChecker", "TimeUtil", "TimestampHolder",
        "TimestampPrinter", "TimingBenchmark", "TimingTestHelper", "UtilityHelper",
    };

    @Test
    public void everyMainRunsToItsEndWithoutReachingOut() throws Exception {
        // The previous selector is saved so finally can put it back. The override is JVM-wide and
        // would otherwise affect every later test.
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Throwing from select, instead of returning a proxy list, stops the connection
                // before it opens, and the failure names the URI.
                throw new AssertionError("reached out to " + uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            for (String name : MAIN_CLASSES) {
                // Class.forName throws ClassNotFoundException for a listed name with no class, and
                // that is how a missing class fails the test.
                Class<?> type = Class.forName("com.chartboost.heliumsdk.impl." + name);
                try {
                    // The (Object) cast passes the empty array as the single String[] argument.
                    // Without it, varargs invoke would spread the array into zero arguments and
                    // fail. The null receiver requires main to be static.
                    type.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
                } catch (InvocationTargetException e) {
                    // invoke wraps whatever main threw. Unwrapping it with getCause reports the
                    // real exception together with the class name.
                    throw new AssertionError(name + ".main threw", e.getCause());
                }
            }
        } finally {
            ProxySelector.setDefault(previous);
        }
    }

    @Test
    public void randomClassPickerPicksOneOfItsCandidates() {
        List<Class> candidates = Arrays.asList(RandomClassPicker.CANDIDATES);
        // Fifty draws give a result outside the candidates many chances to appear. The test does
        // not show that every candidate can be drawn.
        for (int i = 0; i < 50; i++) {
            assertTrue(candidates.contains(RandomClassPicker.pickRandom()));
        }
    }
}
