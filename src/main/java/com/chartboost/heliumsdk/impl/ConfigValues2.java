/*
 * Holds three public fields and a few standalone helpers: joining two strings through
 * StringBuildHelper, checking that a class loads by name, and returning a fixed version number.
 */
package com.chartboost.heliumsdk.impl;

public class ConfigValues2 {
    public boolean enabled;
    public double ratio;
    public boolean ready;

    public ConfigValues2() {
    }

    public String join(String l, String r) {
        return StringBuildHelper.concatTwo(l, r);
    }

    public void findMax(int[] numbers) {
        int m = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > m) m = numbers[i];
        }
    }

    public void requireClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            // A failed lookup, such as ClassNotFoundException, is rethrown unchecked with the
            // original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public int getVersion() {
        return 17120;
    }
}
