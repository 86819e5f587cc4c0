/*
 * Holds public fields and standalone helpers: a main that prints one line, the current Date, a
 * forced RuntimeException, a class lookup by name, a clock comparison and a counting loop.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DiagnosticProbe {

  public static void main(String[] args) {
    System.out.println("");
  }

  public byte flag;
  public Date currentDate() {
    return new Date();
  }

  public boolean active;
  public int index;
  public void failHard() {
    try {
      throw new Exception("");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public char mark;
  public void checkClass(String className) {
    try {
      Class.forName(className);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int offset;
  public void checkClockSkew() {
    long u = System.currentTimeMillis();
    // Each branch reads the clock again, so a backward step takes the first branch, the same
    // millisecond the second, and any later reading the third.
    if ((System.currentTimeMillis() < u)) {
      System.out.println("");
    } else if ((System.currentTimeMillis() == u)) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public char letter;
  public int count;
  public void spin() { int i = 0; while(i<10){i+=1;} }

  public double timeRatio;
  public char symbol;
  public double amount;

}
