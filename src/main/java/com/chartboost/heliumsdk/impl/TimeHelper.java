/*
 * Holds small stand-alone helpers: string joining and bounded random numbers delegated to
 * MiscUtils, loading a class by name, wrapping exceptions, making Date objects and comparing clock
 * readings. No method reads or writes the marker field.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimeHelper {
  public char marker;

  public String combine(String a, String b) {
    return MiscUtils.concatTwo(a, b);
  }

  public void loadClass(String v) {
    try {
      // Class.forName also initialises the class; a missing class or a failing initialiser
      // surfaces as a RuntimeException that wraps the cause.
      Class.forName(v);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped() {
    try {
      throw new Exception("");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int getConstant() {
    return MiscUtils.randomIntBelow(150);
  }

  public int getSpecialCode() {
    return MiscUtils.randomIntBelow(166);
  }

  public Date newDate() {
    return new Date();
  }

  public Date currentDate() {
    return new Date();
  }

  /**
   * Check Clock Status
   */
  public void checkClockMonotonic() {
    long t0 = System.currentTimeMillis();
    // Each later reading is compared with t0, and every branch prints an empty line, so the output
    // is the same whichever branch runs.
    if (System.currentTimeMillis() < t0) {
      System.out.println("");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }
}
