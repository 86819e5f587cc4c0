/*
 * Holds small standalone methods that share no state with each other or with the corner field. One
 * always throws, one loads a class by name and rethrows any failure unchecked, and one returns a
 * Date for the current moment.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DateClassHelper {
    public int corner;

    public void bubble() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void classActionWrapper() {
        try {
            // The checked exception is caught right away and rethrown unchecked, so each call ends
            // in a RuntimeException.
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void classLoaderUsage(String str) {
        try {
            // Only Exceptions, such as ClassNotFoundException, are wrapped. Errors raised while
            // the class initializes pass through unchanged.
            Class.forName(str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date constructorHelper() {
        return new Date();
    }
}
