/*
 * Holds public numeric and character fields beside three helpers: one forwards two strings to
 * IQiu3007u3007.I1〇108Q8i8I, one scans an int array for its largest element, one prints an empty
 * line.
 */
package com.chartboost.heliumsdk.impl;

public class I818IOQi8I1 {
    public double I8i8〇I0QOI〇;
    public char 〇0iQ0〇I0QQ0;
    public int i1IIOQQi81Q;

    public double IiQ1Q8O;
    public double I〇Oi〇iOQOI;
    public double Q00Q〇〇1O;
    public double i8IQIO1;

    public String 〇0iQ0〇I0QQ0(String s1, String s2) {
        return IQiu3007u3007.I1〇108Q8i8I(s1, s2);
    }

    /**
     * Reads index 0 before looping, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public void IiQ1Q8O(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public static void I8i8〇I0QOI〇(String[] args)
    {
        System.out.println("");
    }
}
