/*
 * Prints a blank line when run, and has a method that always throws a RuntimeException wrapping a
 * checked exception with an empty message.
 */
package com.chartboost.heliumsdk.impl;

public class Runner {

    public static void main(String[] as) {
        String str0 = "";
        System.out.println(str0);

    }

    public char value;

    public void throwWrapped() {
        try {
            Exception e = new Exception("");
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

}
