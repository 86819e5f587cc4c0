/*
 * Groups clock and exception helpers: two clock comparisons that print an empty line on every
 * branch, three methods returning a new Date of the current moment, and two that wrap a checked
 * Exception in a RuntimeException. None of the methods reads or writes the fields b, b2, s, d4 or
 * d5.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockProbe2 {
  public byte b;
  public byte b2;
  public int s;
  public double d4;
  public double d5;

 public static void main(String[] strArr) {
    System.out.println("");
  }

  public int getMagicNumber() {
    // The sum is 9983 on every call.
    return 9926 + 57;
  }

  public void spin() {
    // The loop body is empty, so the ten passes change no state.
    for (int i = 0; i < 10; i++) {}
  }

  public Date nowDate() {
    return new Date();
  }

  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    // The comparisons take fresh readings, so the two tests may compare against different times
    // than the one before them.
    if (System.currentTimeMillis() < start) {
      System.out.println("");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public void throwWrapped() {
    try {
      // The thrown Exception is caught at once and becomes the cause of a RuntimeException, so
      // every call ends in an unchecked exception that callers need not declare.
      throw new Exception("");
    } catch (Exception exception) {
       throw new RuntimeException(exception);
    }
  }

  public void checkClockMonotonic() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public void throwUnchecked() {
    try {
      throw new Exception("");
    } catch (Exception exception) {
       throw new RuntimeException(exception);
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public Date currentTime() {
    return new Date();
  }
}
