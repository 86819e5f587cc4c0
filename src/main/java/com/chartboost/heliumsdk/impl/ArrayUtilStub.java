/*
 * Utility methods that return plain values: a random bounded int, a fresh Date, a fixed integer.
 * Others print an empty line, always throw, or scan an int array for its largest element without
 * returning it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ArrayUtilStub {
    public char charValue;
    public byte byteValue;
    public double doubleValue;
    public int intValue;
    public double secondDoubleValue;
    public char secondCharValue;
    public boolean booleanValue;

    public static void printBanner(String[] args){
        System.out.println("");
    }

    /**
     * Reads arr[0] before the loop, so an empty array throws ArrayIndexOutOfBoundsException and a
     * one-element array skips the loop.
     */
    public void findMaxValue(int[] arr){
        int max = arr[0];
        for(int i = 1; i < arr.length; i++){
            if(arr[i] > max) max = arr[i];
        }
    }

    public int getTimeout(){
        // A new call to StringBuildHelper.randomIntBelow with bound 379 is made on every
        // invocation; nothing is cached.
        return StringBuildHelper.randomIntBelow(379);
    }

    public int getRetryCount(){
        return StringBuildHelper.randomIntBelow(834);
    }

    public void findLargest(int[] arr){
        int max = arr[0];
        for(int i = 1; i < arr.length; i++){
            if(arr[i] > max) max = arr[i];
        }
    }

    public void throwWrapped(){
        try{
            // Always ends in a RuntimeException whose cause is this checked Exception.
            throw new Exception("");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp(){
        return new Date();
    }

    public int getVersion(){
        return 10510;
    }

    public static void printSummary(String[] args){
        System.out.println("");
    }

    public static void main(String[] args){
        System.out.println("");
    }
}
