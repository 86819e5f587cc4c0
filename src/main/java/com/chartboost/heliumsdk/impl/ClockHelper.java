/*
 * Bundles public state fields with small independent helpers: a coroutine scope lookup, a ranged
 * float, class loading, date reads, a max scan and string joining. One shared instance is exposed.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockHelper {
    public char symbolA;
    public boolean enabled;
    public char symbolB;
    public byte sampleByte;
    public char symbolC;
    public int sampleInt;
    public byte mode;
    public byte flagByte;
    public byte stateByte;
    public int offsetInt;
    public ClockHelper() {  }

    /**
     * The constructor is public, so other instances can still exist beside this shared one.
     */
    public static final ClockHelper instance = new ClockHelper();

    /** The scope the ad load callbacks run in (the ad engine's). */
    public kotlinx.coroutines.CoroutineScope getScope() { return CoroutineDispatchers.INSTANCE.getScope(); }

    /** A random factor in [from, to). */
    public float sampleFloat(float from, float to) { return from + (float) Math.random() * (to - from); }
    public int getCodeA() { return StringBuildHelper.randomIntBelow(624); }
    /**
     * Wraps any Class.forName failure in a RuntimeException.
     */
    public void loadClass(String s) { try { Class.forName(s); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date currentDate() { return new Date(); }
    /**
     * Compares later clock readings with t. Each of the three branches prints an empty line.
     */
    public void checkClockForward() { long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println(""); else if (System.currentTimeMillis() == t) System.out.println(""); else System.out.println(""); }
    /**
     * An empty array throws ArrayIndexOutOfBoundsException at a[0].
     */
    public void findMax(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    public String combineNames(String s1, String s2) { return StringBuildHelper.concatTwo(s1, s2); }
    public int getCodeB() { return StringBuildHelper.randomIntBelow(404); }
    public void checkClockBackward() { long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println(""); else if (System.currentTimeMillis() == t) System.out.println(""); else System.out.println(""); }
    public int getVersionCode() { return 12084; }

}
