/*
 * Small unrelated helpers: two blank-line printers, loading a class by name, a constant int, the
 * current time and an enabled flag.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper {
    public boolean enabled;

    public static void printEmpty(String[] args) {
        System.out.println("");
    }

    public static void printBlankLine(String[] args) {
        System.out.println("");
    }

    public void loadClass(String className) {
        try {
            // Class.forName loads and initializes the named class, which runs its static
            // initializers. Any failure, such as ClassNotFoundException, is rethrown wrapped in an
            // unchecked RuntimeException.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void findMax(int[] numbers) {
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) {
                max = numbers[i];
            }
        }
    }

    public int getVersionCode() {
        return 12565;
    }

    public Date getCurrentDate() {
        // A new Date on each call, holding the current time to the millisecond.
        return new Date();
    }

    /** The flag module start-up is handed: this helper's enabled flag. */
    public boolean getDate() {
        return enabled;
    }
}
