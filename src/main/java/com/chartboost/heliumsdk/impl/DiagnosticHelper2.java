/*
 * Groups small helpers that share no state with each other. They load a class by name, compare two
 * clock readings, join two strings through StringBuildHelper, wrap a checked exception in an
 * unchecked one, and return either a fixed code or a value from StringBuildHelper.randomIntBelow.
 * The public fields are not read or written by these methods.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DiagnosticHelper2
{
    public static void main(String[] args) {
        System.out.println("");
    }

    public boolean flagValue;

    /**
     * Class.forName also initializes the class, and any failure, such as ClassNotFoundException,
     * reaches the caller wrapped in a RuntimeException.
     */
    public void loadClassOrThrow(String className)
    {
        try
        {
            Class.forName(className);
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder()
    {
        long currentTimeMillis = System.currentTimeMillis();
        // The wall clock can be set back between the two readings, so the first branch can run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("");
        } else  if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("");
        }else {
            System.out.println("");
        }
    }

    public String concatStrings(String a, String b)
    {
        return StringBuildHelper.concatTwo(a, b);
    }

    public int sampleCount;

    /**
     * Always throws: the checked Exception is caught at once and rethrown as its RuntimeException
     * cause.
     */
    public void throwWrappedException()
    {
        try
        {
            throw new Exception("");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate()
    {
        return new Date();
    }

    public byte byteValue;

    public void spinLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public double ratioValue;

    public int getConstantCode() {
        return 6798;
    }

    public int getSampleCode() {
        return StringBuildHelper.randomIntBelow(270);
    }
    public double sampleValue;
}
