/*
 * Two class-loading methods both call Class.forName, which loads and initializes the named class,
 * and turn any failure into an unchecked RuntimeException. The other methods return fixed numbers,
 * run empty loops or print an empty line, and none of them reads the public fields.
 */
package com.chartboost.heliumsdk.impl;

public class ClassLoadingHelper {
  /**
   * An unknown name surfaces as a RuntimeException whose cause is the ClassNotFoundException.
   */
  public void loadClass(String className) {
    try {
      Class.forName(className);
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * This makes the same call as loadClass, so the two behave the same.
   */
  public void initClass(String className) {
    try {
      Class.forName(className);
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void spinOnce() {
    for (int index = 0; index < 10; index++) {}
  }

  public void spinAgain() {
    for (int index = 0; index < 10; index++) {}
  }

  public int getCodeA() {
    return 18484;
  }

  public void spinBriefly() {
    for (int index = 0; index < 10; index++) {}
  }

  /**
   * This always throws, because the caught checked Exception is rethrown wrapped, so callers never
   * get a normal return.
   */
  public void throwAsRuntime() {
    try {
      throw new Exception("");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * All three branches print the same empty line, so the output does not depend on which clock
   * comparison holds.
   */
  public void checkClock() {
    long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {
      System.out.println("");
    } else if (System.currentTimeMillis() == snapshot) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public int getCodeB() {
    return 13018;
  }

  public boolean active;
  public boolean enabled;
  public byte byteFieldA;
  public byte byteFieldB;
  public byte byteFieldC;
  public byte byteFieldD;
  public char marker;
}
