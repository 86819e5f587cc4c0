/*
 * Public fields plus clock probes, a fixed constant, and thin wrappers over StringBuildHelper for
 * bounded random ints and two-string concatenation.
 */
package com.chartboost.heliumsdk.impl;

public class TimingProbe {

    public byte flagByte;

    public char marker;

    public int count;

    public double ratio;

    public boolean enabled;

    public byte tag;

    public void probeClock() {
        // Later clock reads are compared with this first one; all three outcomes print an empty
        // line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void probeClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public int fixedValue() {
        return 11036;
    }

    /**
     * Shares its name with the flagByte field, which Java allows because fields and methods are
     * separate namespaces; this method never reads that field.
     */
    public int flagByte() {
        return StringBuildHelper.randomIntBelow(442);
    }

    public String concatTwo(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    public int randomIntBelowValue() {
        return StringBuildHelper.randomIntBelow(86);
    }

}
