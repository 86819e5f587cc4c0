/*
 * Holds public primitive fields that no method shown reads. Its small methods throw a wrapped
 * exception, compare clock readings, run an empty loop and return a fixed int.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder {
  public double doubleField3;

  public boolean booleanFlag;

  public double doubleField2;

  public double doubleField1;

  public boolean booleanField;

  public byte byteField;

  public char charField;

  public static void main(String[] args) {
    System.out.println("");
  }

  /**
   * Wrapping the checked Exception in a RuntimeException lets it leave a method with no throws
   * clause. Callers get a RuntimeException whose getCause is the original exception.
   */
  public void throwWrapped() {
    try {
      throw new Exception("");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void compareClock() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public void failWrapped() {
    String message = "";

    try {
      throw new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spin() {
    for (int i = 0; i < 0xa; i++) ;
  }

  public int getMagicNumber() {
    return 0x20ec;
  }
}
