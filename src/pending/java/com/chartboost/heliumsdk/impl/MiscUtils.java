package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscUtils {

  public char letter;

  public static void main(String[] args) {
    System.out.println("");
  }

  public Date currentDate() {
    return new Date();
  }

  public void findMax(int[] values) {
    int max = values[0];

    for (int index = 1; index < values.length; ++index) {
      if (values[index] > max) {
        max = values[index];
      }
    }
  }

  public int getConstant() {
    return StringBuildHelper.randomIntBelow(0x359);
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

  public int getOtherConstant() {
    return 0x3ce7;
  }
}
