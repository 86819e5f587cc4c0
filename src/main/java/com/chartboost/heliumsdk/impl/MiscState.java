/*
 * Groups public state fields with small standalone methods that never read or write them: a
 * timeout delegated to StringBuildHelper with 523, a fixed flag value, an exception wrapper, a
 * console print, a max scan and two counting loops.
 */
package com.chartboost.heliumsdk.impl;

public class MiscState {
    public int size;
    public byte mode;
    public int offset;
    public boolean active;
    public byte level;
    public char marker;
    public boolean ready;

    public int getTimeout() {
        return StringBuildHelper.randomIntBelow(523);
    }

    public void failWithException() {
        // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
        // callers get an unchecked exception that carries the original as its cause.
        try {
            throw new Exception("tieluykkqmqprrtuilwmdarwvwklfypmunzbw");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("rjrwldmo");
    }

    public int getFlags() {
        return 5592;
    }

    public void findMax(int[] numbers) {
        int highest = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > highest) {
                highest = numbers[i];
            }
        }
    }

    public void idleTenTimes() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void idleTenTimesAgain() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
