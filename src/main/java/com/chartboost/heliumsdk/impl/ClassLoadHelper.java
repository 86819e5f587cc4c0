/*
 * Loads classes by name and reports a fixed version code and the current time. Each of the three
 * loader methods calls Class.forName, which also initializes the class, and rethrows any failure
 * as an unchecked RuntimeException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClassLoadHelper {
    public boolean enabled;

    public void ensureLoaded(String className) {
        try {
            Class.forName(className);
            return;
        } catch (Exception e) {
            // The cause is kept, so a missing class surfaces as ClassNotFoundException inside this
            // wrapper.
            throw new RuntimeException(e);
        }
    }

    public int getVersionCode() {
        return 18824;
    }

    public Date now() {
        return new Date();
    }

    public void checkClass(String className) {
        try {
            Class.forName(className);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void requireClass(String className) {
        try {
            Class.forName(className);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
