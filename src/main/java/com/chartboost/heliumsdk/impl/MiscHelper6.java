/*
 * Groups small helpers: max scans over int arrays, date creation, string joining through
 * StringBuildHelper, and a clock comparison.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper6 {

    public boolean active;
    public boolean enabled;
    public byte mode;
    public double ratio;
    public double threshold;

    /**
     * An empty array throws ArrayIndexOutOfBoundsException at p[0].
     */
    public void findPeak(int[]p){int m=p[0];for(int i=1;i<p.length;i++){if(p[i]>m){m=p[i];}}}
    public int getCode() {
        return StringBuildHelper.randomIntBelow(455);
    }

    public String concat(final String a, final String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    /**
     * The scan keeps the larger value, so {3, 9, 4} leaves max at 9; nothing is returned.
     */
    public void findMaxValue(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    /**
     * Each call gives a new Date set to the current time.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Each branch prints the same empty line.
     */
    public void compareClock() {
        long first = System.currentTimeMillis();

        // Each comparison reads the clock again
        if (System.currentTimeMillis() < first) {
            System.out.println("");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spin(){
        for(int a=0;a<10;a++){

        }
    }

    public void pause(){
        for(int j=0; j<10; j++){

        }
    }
}
