/*
 * Carries public boolean, int and double fields, plus helpers that forward two strings to
 * IQiu3007u3007.I1〇108Q8i8I or fetch an int from IQiu3007u3007.I1O088i1〇I8Q.
 */
package com.chartboost.heliumsdk.impl;

public class I88810Q1O {
    public boolean 〇0iQ0〇I0QQ0;

    public boolean IiQ1Q8O;
    public boolean I〇Oi〇iOQOI;
    public int i8IQIO1;
    public double I8i8〇I0QOI〇;
    public double Q00Q〇〇1O;

    public String I8i8〇I0QOI〇(String s1, String s2) {
        return IQiu3007u3007.I1〇108Q8i8I(s1, s2);
    }

    /**
     * Always passes the fixed argument 138, so every call asks for the same lookup.
     */
    public int IiQ1Q8O() {
        return IQiu3007u3007.I1O088i1〇I8Q(138);
    }

    public String 〇0iQ0〇I0QQ0(String s1, String s2) {
        return IQiu3007u3007.I1〇108Q8i8I(s1, s2);
    }

    /**
     * Prints an empty line and ignores its arguments.
     */
    public static void i8IQIO1(String[] args)
    {
        System.out.println("");
    }
}
