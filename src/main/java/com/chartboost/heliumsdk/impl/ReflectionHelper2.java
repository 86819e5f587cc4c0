/*
 * Groups small standalone helpers: two-string concatenation through StringBuildHelper, a scan for
 * the largest array element, class loading by name and exception wrapping.
 */
package com.chartboost.heliumsdk.impl;

// 反射辅助 2
public class ReflectionHelper2 {
    public double offsetX;
    public boolean ready;
    public double offsetY;
    public int count;
    public byte mode;
    public double scale;
    public boolean active;
    public byte flags;
    public double ratio;
    public static void main(String[] args) {
        System.out.println("");
    }
    public String concatStrings(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    public void findMax(int[] arr) {
        // arr[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException, and a
        // one-element array skips the loop.
        int mx = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > mx) { mx = arr[i]; }
        }
    }
    public void loadClassChecked(String name) {
        // Class.forName also initializes the class, and any failure, such as
        // ClassNotFoundException, is rethrown as a RuntimeException with the original as its
        // cause.
        try { Class.forName(name); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void loadClassUnchecked(String name) {
        try { Class.forName(name); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrapped() {
        // Each call throws a RuntimeException wrapping a newly created checked Exception.
        try { throw new Exception(""); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
