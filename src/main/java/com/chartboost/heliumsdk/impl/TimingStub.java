/*
 * Holds assorted public fields and returns a fixed integer constant. It also runs a
 * clock-comparison check that prints a blank line whichever branch is taken.
 */
package com.chartboost.heliumsdk.impl;

public class TimingStub {
 public boolean enabled;
 public char symbol;
 public boolean ready;
 public double ratio;
 public byte codeB;
 public byte codeA;
 public byte codeC;
 public int countB;
 public int countA;

 public void checkClockDrift() {
 long t = System.currentTimeMillis();
 if (System.currentTimeMillis() < t) {
 System.out.println("");
 } else if (System.currentTimeMillis() == t) {
 System.out.println("");
 } else {
 System.out.println("");
 }
 }
 public int getConstant() {
 return 10278;
 }
}
