/*
 * Small standalone helpers: printing fixed text, a random code, class loading, comparing clock
 * readings, scanning for a maximum and exiting after an error. The static wrappers first run
 * StringLoader.loadString on the given bytes and key, then do a key store, builder, print or
 * random step.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;
import com.w.d.StringLoader;
import java.io.PrintStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;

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
            // Class.forName also initializes the class; checked failures are wrapped in
            // RuntimeException, while errors such as ExceptionInInitializerError pass through
            // unwrapped.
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
        // Each test takes a fresh clock reading, so the three comparisons can see different times.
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
        // An empty array throws ArrayIndexOutOfBoundsException here.
        int max = arr[0];
        for(int i = 1; i < arr.length; i++)
        {
            if(arr[i] > max)
            {
                max = arr[i];
            }
        }
    }

    public static void reportError(Exception e, PrintStream out, int n) {
        // Prints "null" when the exception has no message, then ends the JVM with status n.
        out.println(e.getMessage());
        System.exit(n);
    }

    public static Enumeration loadAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        // The decoded string's characters are added to the list before the aliases are read.
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        // A null text is appended as "null".
        builder.append(text);
    }

    public static void printWithNumber(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        // The decoded value is dropped; the result is a fresh random coin flip.
        return new Random().nextBoolean();
    }

    public static int nextCount() {
        return new Random().nextInt();
    }
}
