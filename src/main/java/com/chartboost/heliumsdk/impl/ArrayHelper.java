/*
 * Holds two public flags and a set of small standalone methods that share no state with one
 * another, so they can be called in any order.
 */
package com.chartboost.heliumsdk.impl;

public class ArrayHelper {
    public boolean enabledFlag;
    public byte flagByte;
    public ArrayHelper() {  }

    public static void printBanner(String[] a) { System.out.println(""); }
    public void spin() { for (int i = 0; i < 10; i++) {} }
    /**
     * Any failure from Class.forName, such as a class that cannot be found, is rethrown wrapped in
     * a RuntimeException.
     */
    public void loadClassByName(String s) { try { Class.forName(s); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idle() { for (int i = 0; i < 10; i++) {} }
    /**
     * Reads a[0] before the loop, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public void findMaxValue(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    public int getRevision() { return 3804; }
    public int getVersion() { return StringBuildHelper.randomIntBelow(923); }
}
