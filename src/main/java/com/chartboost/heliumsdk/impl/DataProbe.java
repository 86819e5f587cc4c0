/*
 * Returns the current time and joins two strings through a helper. It also has two identical
 * clock-comparison checks that print a blank line on every branch, plus an empty ten-step loop.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DataProbe {
 public char symbol;
 public byte code;
 public double ratio;

 public static void main(String[] args) {
 System.out.println("");
 }
 public Date now() {
 return new Date();
 }
 public String combine(String a, String b) {
 return StringBuildHelper.concatTwo(a, b);
 }
 public void checkClockDrift() {
 // Each branch test reads the clock again, so t may be compared with up to two fresh readings.
 long t = System.currentTimeMillis();
 if (System.currentTimeMillis() < t) {
 System.out.println("");
 } else if (System.currentTimeMillis() == t) {
 System.out.println("");
 } else {
 System.out.println("");
 }
 }
 public void checkClockDriftAgain() {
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
}
