/*
 * Groups unrelated small helpers: two methods that each return a new Date of the current time, a
 * class-loading wrapper, a fixed code and a scan over an int array.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper2 {
    public byte value;
    
    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null one throws
        // NullPointerException.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
    }
    
    public Date getDate() {
        return new Date();
    }

    public void loadClass(String key) {
        try {
            Class.forName(key);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date getNow() {
        return new Date();
    }

    public int getCode() {
        return 1977;
    }
}
