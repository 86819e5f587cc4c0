/*
 * Small mutable holder with a fixed code, two methods that always throw a RuntimeException
 * wrapping an empty-message Exception, a reflective class loader and two date getters.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ScratchState {
    public boolean flag;
    public int count;
    public char letter;

    public int getFixedCode() {
        return 6836;
    }

    public void raiseError() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loadClass(String className) {
        try {
            // Class.forName loads and initializes the named class, running its static
            // initializers, and a missing class surfaces as a RuntimeException wrapping
            // ClassNotFoundException.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedDate() {
        // Each getter makes a new Date holding the current time on every call, so nothing is
        // stored and two calls can differ.
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }
}
