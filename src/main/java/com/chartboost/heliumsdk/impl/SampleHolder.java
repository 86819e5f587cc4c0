/*
 * Holder of public fields plus methods that always throw, print a blank line chosen by clock
 * comparison, or scan an int array.
 */
package com.chartboost.heliumsdk.impl;

public class SampleHolder {
    public boolean booleanValue;
    public double doubleValue;
    public int intValue;
    public boolean secondBooleanValue;
    public byte byteValue;

    public void throwWrapped(){
        try{
            throw new Exception("");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void printTimeOrder(){
        long t1 = System.currentTimeMillis();
        // Each branch reads the clock again. The first branch needs the clock to step backwards;
        // the last is taken once a millisecond has passed since t1.
        if(System.currentTimeMillis() < t1){
            System.out.println("");
        }else if(System.currentTimeMillis() == t1){
            System.out.println("");
        }else{
            System.out.println("");
        }
    }

    public void findMax(int[] arr){
        // An empty array throws ArrayIndexOutOfBoundsException at arr[0].
        int max = arr[0];
        for(int i = 1; i < arr.length; i++){
            if(arr[i] > max) max = arr[i];
        }
    }
}
