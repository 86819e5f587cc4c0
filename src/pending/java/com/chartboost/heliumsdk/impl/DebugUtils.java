package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DebugUtils
{

    public int value;

    public static void printEmptyLine(final String[] arr)
    {
        System.out.println("");
    }

    public int getCode()
    {
        return RuntimeHelpers.randomIntBelow(136);
    }

    public static void printMessage(final String[] arr)
    {
        System.out.println("bqzfonffuti");
    }

    public void loadClass(final String className)
    {
        try
        {
            Class.forName(className);
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder()
    {
        final long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            System.out.println("");
        }
        else if(System.currentTimeMillis() == t1)
        {
            System.out.println("");
        }
        else
        {
            System.out.println("");
        }
    }

    public Date getCurrentDate()
    {
        return new Date();
    }

    public void findMax(final int[] arr)
    {
        int max = arr[0];
        for(int i = 1; i < arr.length; i++)
        {
            if(arr[i] > max)
            {
                max = arr[i];
            }
        }
    }

}
