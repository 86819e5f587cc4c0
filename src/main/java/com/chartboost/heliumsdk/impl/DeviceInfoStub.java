/*
 * Holds public fields that none of its methods read or write. The methods return fixed ints,
 * return StringBuildHelper.randomIntBelow for fixed bounds, load a class by name, or print a blank
 * line. They share no state and need no call order.
 */
package com.chartboost.heliumsdk.impl;

public class DeviceInfoStub {
    public double ratio;
    public byte flagByte;
    public byte smallCode;
    public int index;
    public char firstChar;
    public int count;
    public char secondChar;
    public boolean enabledFlag;

    /**
     * Class.forName loads and initializes the named class. A checked failure such as
     * ClassNotFoundException is rethrown wrapped in an unchecked RuntimeException, while Errors
     * pass through uncaught.
     */
    public void loadClassByName(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getCode4182() {
        return 4182;
    }

    public void spinDelay() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    public int getCode612() {
        return StringBuildHelper.randomIntBelow(612);
    }

    /**
     * Behaves exactly like loadClassByName: failures are rethrown wrapped, not swallowed.
     */
    public void loadClassSilently(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getCode608() {
        return StringBuildHelper.randomIntBelow(608);
    }

    public int getCode11207() {
        return 11207;
    }

    public int getCode10982() {
        return 10982;
    }

    /**
     * All three branches print the same empty line, so comparing the clock readings never changes
     * the output.
     */
    public void printTimeOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public int getFlagCode() {
        return StringBuildHelper.randomIntBelow(933);
    }
}
