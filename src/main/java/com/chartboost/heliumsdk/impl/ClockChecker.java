/*
 * Holds small standalone helpers: two methods read the system clock up to three times and print an
 * empty line on every branch, two return a new Date of the current moment, and two forward to
 * StringBuildHelper. No method reads or writes the fields b and s, so calls need no order.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockChecker {
  public byte b;
  public boolean s;

 public static void main(String[] strArr) {
    System.out.println("");
  }

  public int computeValue() {
    return StringBuildHelper.randomIntBelow(117);
  }

  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    // Each test calls currentTimeMillis again, so the less-than test and the equality test can see
    // different readings; the printed line is empty on every branch either way.
    if (System.currentTimeMillis() < start) {
      System.out.println("");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("");
    } else {
      System.out.println("");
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

  public Date nowDate() {
    return new Date();
  }

  public String combineStrings(String str0, String str1) {
    return StringBuildHelper.combine(str0, str1);
  }

  public Date currentDate() {
    return new Date();
  }

  public int getMagicNumber() {
    // Returns the fixed value 8556 on every call.
    return 8556;
  }
}
