/*
 * Holds public numeric fields that its own methods never touch, plus helpers: a maximum scan, Date
 * creation and a clock comparison that prints an empty line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimingStats {
  public double scale;
  public byte flags;
  public double limit;

  public void findMax(int[] numbers) {
    // Starting from the first element means an empty array throws ArrayIndexOutOfBoundsException;
    // for {3, 7, 7, 2}, typo settles on 7.
    int typo = numbers[0];
    for (int i = 1; i < numbers.length; i++) {
      if (numbers[i] > typo) typo = numbers[i];
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public void logTimeCheck() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public byte mode;
  public double weight;
  public int index;
  public double rate;
  public int offset;
  public char tag;
  public int count;
}
