package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the runtime part's value classes. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {

    @Test
    public void binaryVersionIsCompatibleUpToOneMinorAheadAndNeverAtOneZero() {
        assertTrue(new BinaryVersion(1, 8, 5).isCompatible());
        assertTrue(new BinaryVersion(1, 4).isCompatible());
        assertFalse(new BinaryVersion(1, 9, 0).isCompatible());
        assertFalse(new BinaryVersion(2, 0, 0).isCompatible());
        assertFalse(new BinaryVersion(1, 0).isCompatible());
        // an experimental version must be the current one or later
        assertFalse(new BinaryVersion(new int[] {1, 7, 0}, true).isCompatible());
        assertTrue(new BinaryVersion(new int[] {1, 7, 1}, true).isCompatible());
    }

    @Test
    public void stringTripleCopiesTheMaskedValuesFromTheTripleAndComparesByValue() {
        StringTriple triple = new StringTriple("a", "b", "c");
        StringTriple copy = StringTriple.copyWithDefaults(triple, "x", "y", "z", 1 | 4, null);
        assertEquals(new StringTriple("a", "y", "c"), copy);
        assertEquals(new StringTriple("a", "y", "c").hashCode(), copy.hashCode());
        assertNotEquals(triple, copy);
    }

    @Test
    public void lineIndexOfFindsTheSegmentThatHoldsAnOffset() {
        // three segments ending at offsets 3, 7 and 10
        SegmentedBuffer buffer = new SegmentedBuffer(new byte[3][], new int[] {3, 7, 10});
        assertEquals(0, OffsetToLineKtKt.lineIndexOf(buffer, 0));
        assertEquals(0, OffsetToLineKtKt.lineIndexOf(buffer, 2));
        assertEquals(1, OffsetToLineKtKt.lineIndexOf(buffer, 3));
        assertEquals(2, OffsetToLineKtKt.lineIndexOf(buffer, 9));
    }
}
