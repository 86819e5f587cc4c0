/*
 * Bundles a byte field with unrelated routines: an entry point that prints a fixed string, three
 * identical linear scans over an int array, a reflective class load, and a method that always
 * throws.
 */
package com.chartboost.heliumsdk.impl;

public class MiscUtils4 {

    public byte marker;

    public static void main(String[] args) {
        System.out.println("amhghwdshrfbv");
    }

    public void findMax(int[] numbers) {
        // Starts from element 0, so an empty array throws ArrayIndexOutOfBoundsException before
        // the loop runs.
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) {
                max = numbers[i];
            }
        }
    }

    public void computeMax(int[] numbers) {
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) {
                max = numbers[i];
            }
        }
    }

    public void scanMax(int[] numbers) {
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) {
                max = numbers[i];
            }
        }
    }

    public void loadClassByName(String name) {
        try {
            // Class.forName loads and initializes the named class. Checked failures such as
            // ClassNotFoundException are rethrown wrapped in a RuntimeException, while Errors pass
            // through unwrapped.
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            // Always ends with a RuntimeException whose cause is this freshly built checked
            // Exception.
            throw new Exception("tusgerjwjpunrhtzdxvqqmjnzvlpnaanurwvtajqpmmiwoaxohypttlvakukbsmebibhkwxrrhff");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
