package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class CommonHelper {

    public byte tag;

    /**
     * Loads a class by name and throws immediately on failure.
     */
    public void loadClassByNameChecked(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void findMaxValue(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    /**
     * Loads a class by name and wraps the failure in a runtime exception.
     */
    public void loadClassByNameQuiet(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public int getBufferSize() {
        return StringBuildHelper.randomIntBelow(952);
    }

    public void idleFirstLoop() {
        for (int j = 0; j < 10; j++) {
            // simple noop loop
        }
    }

    public void idleSecondLoop() {
        for (int j = 0; j < 10; j++) {
            // simple noop loop
        }
    }

    public void idleThirdLoop() {
        for (int j = 0; j < 10; j++) {
            // simple noop loop
        }
    }

    public int getFixedCode() {
        return 8525;
    }

}
