/*
 * Loads a class by name, rethrowing its exceptions unchecked, and returns fresh Date objects;
 * level is a bare public field.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

/**
 * ClassLoaderProbe: Test utility.
 */
public class ClassLoaderProbe {
    public void loadClass(String cls) {
        try { Class.forName(cls); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date getDate() { return new Date(); }
    public byte level;
}
