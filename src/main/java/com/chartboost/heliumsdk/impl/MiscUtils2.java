/*
 * Holds a public scale value and small helpers, where getCurrentDate returns a new Date holding
 * the time of the call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscUtils2 {
    public double scale;

    public Date getCurrentDate() {
        return new Date();
    }

    public void findMax(int[] arrm) {
        int max = arrm[0];
        for (int i = 1; i < arrm.length; ++i) {
            if (arrm[i] <= max) continue;
            max = arrm[i];
        }
    }

    public void pause() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
