/*
 * Reads the system clock twice in each check and prints an empty line whichever comparison holds,
 * so the output is the same in every branch; getThreshold returns
 * StringBuildHelper.randomIntBelow(716).
 */
package com.chartboost.heliumsdk.impl;

public class ClockDriftProbe {
    public double elapsedMillis;

    public void checkClockForward() {
        long curr=System.currentTimeMillis();
        // The second reading is normally equal or later; this branch runs only if the wall clock
        // is set back between the two calls.
        if(System.currentTimeMillis()<curr){

            System.out.println("");
        }
        else if(System.currentTimeMillis()==curr){

            System.out.println("");
        }
        else {
            System.out.println("");
        }
    }
    public void checkClockBackward() {
        long curr=System.currentTimeMillis();
        if(System.currentTimeMillis()<curr){

            System.out.println("");
        }
        else if(System.currentTimeMillis()==curr){

            System.out.println("");
        }
        else {
            System.out.println("");
        }
    }

    public int getThreshold() {

        return StringBuildHelper.randomIntBelow(716);
    }
}
