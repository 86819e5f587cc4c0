/*
 * Groups small standalone helpers; none of the methods read or write the eight public fields. main
 * prints a fixed string, currentDate returns a Date for the moment of the call, and computeValue
 * delegates to StringBuildHelper.randomIntBelow with 826. Both raise methods always throw a
 * RuntimeException wrapping a checked Exception with a fixed message. combineStrings, joinStrings
 * and mixStrings all delegate to StringBuildHelper.concatTwo with their two arguments in order.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SampleTool {
    public byte kind;
    public char separator;
    public boolean enabled;
    public char delimiter;
    public double ratio;
    public byte level;
    public boolean active;
    public byte mode;

    public static void main(String[] args) {
        System.out.println("lotfjjmyrrzhdkt");
    }

    public Date currentDate() {
          Date d = new Date();
          return d;
    }

    public void raiseError() {
          try{
                     throw new Exception("peesxyizhklypvpyjfiozywqvned");
          }
          catch(Exception e){
                    // Wrapping lets the checked exception leave the method without a throws
                    // clause.
                    throw new RuntimeException(e);
          }
    }

    public int computeValue() {
         int number = StringBuildHelper.randomIntBelow(826);
         return number;
    }

    public String combineStrings(String str, String txt) {
           String s = StringBuildHelper.concatTwo(str, txt);
           return s;
    }

    public String joinStrings(String str, String txt) {
             String s = StringBuildHelper.concatTwo(str, txt);
             return s;
    }

    public void raiseFailure() {
             try{
                     throw new Exception("ybyhhuuftumswecenlkxmupbdvtdxnaqldjtsjhypssaewfmnhwjbbqyponbefatedodygxixiabhejmhsjui");
             }
             catch(Exception e){
                     throw new RuntimeException(e);
             }
    }

    public String mixStrings(String str, String txt) {
             String s = StringBuildHelper.concatTwo(str, txt);
             return s;
    }
}
