/*
 * Loads and initialises a class by name, wrapping any caught Exception in a RuntimeException, and
 * passes on a code from StringBuildHelper.randomIntBelow(709).
 */
package com.chartboost.heliumsdk.impl;

public class ClassLoaderHelper {

    public boolean loaded;
    public double weight;

    public void loadClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getStatusCode() {
        return StringBuildHelper.randomIntBelow(709);
    }
}
