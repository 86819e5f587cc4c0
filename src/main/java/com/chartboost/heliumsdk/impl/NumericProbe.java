/*
 * Holds several public fields. findMax scans an array but keeps its maximum in a local only. A
 * clock-comparison check prints a blank line on every branch, and there are two empty ten-step
 * loops.
 */
package com.chartboost.heliumsdk.impl;

public class NumericProbe {
 public char symbol;
 public double delta;
 public byte gamma;
 public boolean flagA;
 public double epsilon;
 public double beta;
 public boolean flagB;
 public double alpha;

 public static void main(String[] args) {
 System.out.println("");
 }
 public void findMax(int[] values) {
 // An empty array throws ArrayIndexOutOfBoundsException because element 0 is read first. For {3,
 // 9, 4}, result ends at 9.
 int result = values[0];
 for (int i = 1; i < values.length; i++) {
 if (values[i] > result) {
 result = values[i];
 }
 }
 }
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
 public void spin() {
 for (int i = 0; i < 10; i++) { }
 }
 public void spinAgain() {
 for (int i = 0; i < 10; i++) { }
 }
}
