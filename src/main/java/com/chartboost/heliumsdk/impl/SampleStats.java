/*
 * Small helpers: two array scans that walk each element tracking the largest value, a current
 * Date, and an error code taken from StringBuildHelper.randomIntBelow with 403.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SampleStats {

    public int count;
    public double ratio;

    public void findMax(int[] numArray) {
        // Index 0 is read before the loop, so an empty array throws ArrayIndexOutOfBoundsException
        // and a null one throws NullPointerException.
        int max = numArray[0];
        for (int i = 1; i < numArray.length; i++) {
            if (numArray[i] > max) {
                max = numArray[i];
            }
        }
    }

    public Date currentDate() { return new Date(); }

    public int getErrorCode() {
        return StringBuildHelper.randomIntBelow(403);
    }


    public void findMaxValue(int[]numArrayValue)
    {
        int maxnum=numArrayValue[0];

        for(int a=1;a<numArrayValue.length;a++)
        {
            if(numArrayValue[a]>maxnum)

                maxnum=numArrayValue[a];

        }

    }
}
