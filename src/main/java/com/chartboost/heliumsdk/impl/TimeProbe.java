/*
 * Offers independent helpers: fixed codes, a bounded integer from StringBuildHelper, string
 * joining, the current Date, an empty loop, and a clock comparison that prints a line. The public
 * flag is not read here.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimeProbe {

    public boolean flag;

    public int getCode() {
        return 14323;
    }

    /**
     * Joining is left to StringBuildHelper.concatTwo.
     */
    public String combineText(String left, String right) {
        return StringBuildHelper.concatTwo(left, right);
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int getTimeoutMs() {
        return 13323;
    }

    public int getMaxRetries() {
        // The bound passed to StringBuildHelper.randomIntBelow is 901.
        return StringBuildHelper.randomIntBelow(901);
    }

    /**
     * Each comparison reads the clock again, and every branch prints the same empty line.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
}
