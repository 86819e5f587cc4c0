/*
 * Holds six public boolean flags plus small helpers. Two identical methods load a class by name,
 * and two identical methods join a namespace and a name through NameUtil. One method always throws
 * a RuntimeException wrapping an Exception with an empty message, and one runs an empty ten-step
 * loop.
 */
package com.chartboost.heliumsdk.impl;

public class StubHelper
{

    public boolean sawFlagA;
    public boolean sawFlagB;
    public boolean sawFlagC;
    public boolean sawFlagD;
    public boolean sawFlagE;
    public boolean sawFlagF;

    public void loadClass(String name) {
        try {
            // Class.forName also initializes the class, so its static initializers run. Any
            // failure is rethrown wrapped in a RuntimeException.
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loadClassChecked(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String joinNames(String ns, String name) {
        return NameUtil.join(ns, name);
    }

    public String joinNamesAlt(String ns, String name) {
        return NameUtil.join(ns, name);
    }

    public void throwRuntime() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
