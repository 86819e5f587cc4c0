/*
 * Independent methods that share no state. One passes 871 to StringBuildHelper.randomIntBelow and
 * another joins two strings through StringBuildHelper.concatTwo. The rest return a fixed number,
 * run an empty loop, scan an array or print an empty line. No method reads or writes the public
 * fields.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveSampler2 {
  public static void main(String[] args) {
    System.out.println("");
  }

  public int getLimitValue() {
    // The result is whatever StringBuildHelper returns for this bound.
    return StringBuildHelper.randomIntBelow(871);
  }

  public String joinStrings(String left, String right) {
    return StringBuildHelper.concatTwo(left, right);
  }

  public void spinBriefly() {
    for (int index = 0; index < 10; index++) {}
  }

  public void findMax(int[] values) {
    // Reading the first element up front means an empty array throws
    // ArrayIndexOutOfBoundsException, so the loop can start at index 1. For example, {3, 7, 5}
    // raises the running maximum from 3 to 7.
    int currentMax = values[0];
    for (int index = 1; index < values.length; index++) {
      if (values[index] > currentMax) {
        currentMax = values[index];
      }
    }
  }

  public int getOtherLimit() {
    return 9559;
  }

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

  public int sampleIntA;
  public int sampleIntB;
  public double sampleDoubleA;
  public double sampleDoubleB;
  public byte sampleByteA;
  public byte sampleByteB;
  public byte sampleByteC;
  public char sampleChar;
}
