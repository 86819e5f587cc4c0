/*
 * Reads the wall clock twice and prints an empty line in one of three branches, picked by whether
 * the second reading is earlier than, equal to or later than the first.
 */
package com.chartboost.heliumsdk.impl;

public class ClockCheck
{
    public int retryLimit;

    public void checkClockOrder()
    {
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the
        // earlier-than branch can run.
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println("");
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println("");
        }
        else
        {
            System.out.println("");
        }
    }

    public byte firstByte;

    public boolean enabled;
    public byte lastByte;
    public boolean active;
    public int count;

    public int getAttemptCount()
    {
        return StringBuildHelper.randomIntBelow(141);
    }

    public double ratio;
}
