/*
 * Independent helpers with no shared state: constant and random getters, a join through
 * StringBuildHelper, two methods that always throw, a clock comparison that prints a message, and
 * two empty loops.
 */
package com.chartboost.heliumsdk.impl;

public class TimingProbe2 {
    public char separatorChar;
    public boolean enabled;
    public int getLimit() { return 10866; }

    public String joinPair(String left, String right) {
        return StringBuildHelper.concatTwo(left, right);
    }

    /**
     * The checked exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("vtmxhfaalbljssy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long softStart = System.currentTimeMillis();
        // Each comparison reads the clock again, so the first branch runs only if the clock goes
        // backwards, and the second only if the next read lands in the same millisecond as the
        // start.
        if (System.currentTimeMillis() < softStart) {
            System.out.println("xcwcuhjfgakejomuikovohwr");
        } else if (System.currentTimeMillis() == softStart) {
            System.out.println("uajmpibirauaqnckefjiahqyronemdxzvliqmvrdoepmccdqiofbkcslhalvfapkxrfieitmpfnbqkmpu");
        } else {
            System.out.println("frymgkqlchmwcxynkjgacwsltbekjgkubpxfljjnbbhpfsybnzejqisxngjmiadl");
        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("bmdnddvtdamwjbtxxskdfnmcwrtevyvsfaarr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result comes only from the helper; the added zero changes nothing.
     */
    public int getCapacity() { return 0 + StringBuildHelper.randomIntBelow(18); }

    public void spinLong() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public int getFlags() { return 13915; }
}
