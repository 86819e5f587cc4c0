/*
 * Holds four public primitive fields and small helpers: two identical string concatenations
 * through StringBuildHelper, class loading by name, the current Date, and three clock checks that
 * print an empty line on every branch.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimingBenchmark {
  public double doubleValue;
  public int intValue;
  public byte byteValue;
  public boolean flag;
  
  public static void main(String[] args) {
    System.out.println("");
  }
  
  public String concatStrings(String s1, String s2) {
    return StringBuildHelper.concatTwo(s1, s2);
  }
  public String concatStringsAlt(String s1, String s2) {
    return StringBuildHelper.concatTwo(s1, s2);
  }
  
  public  void loadClassOrThrow(String className) {
    try {
      // Class.forName also initializes the class. Checked failures such as ClassNotFoundException
      // are rethrown wrapped in RuntimeException, while Errors pass through uncaught.
      Class.forName(className);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public  Date currentDate() {
    return new Date();
  }
  
  public void checkClockForward() {
    long after = System.currentTimeMillis();
    // Compares a second clock read with the first: less means the clock stepped back between
    // reads, equal means both reads fell in the same millisecond, and greater means time advanced.
    if (System.currentTimeMillis() < after){
      System.out.println("");
    }else if(System.currentTimeMillis() == after){
      System.out.println("");
    }else{
      System.out.println("");
    }
  }
  
  public void checkClockBackward() {
    long after = System.currentTimeMillis();
    if (System.currentTimeMillis() < after){
      System.out.println("");
    }else if(System.currentTimeMillis() == after){
      System.out.println("");
    }else{
      System.out.println("");
    }
  }
  
  public void checkClockStable() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before){
      System.out.println("");
    }else if(System.currentTimeMillis() == before){
      System.out.println("");
    }else{
      System.out.println("");
    }
  }
}
