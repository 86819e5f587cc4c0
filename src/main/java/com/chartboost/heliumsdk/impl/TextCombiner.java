/*
 * Joins two strings through a helper and provides an empty ten-step loop.
 */
package com.chartboost.heliumsdk.impl;

public class TextCombiner {
 public byte code;

 public String combine(String a, String b) {
 return StringBuildHelper.concatTwo(a, b);
 }
 public void spin() {
 for (int i = 0; i < 10; i++) { }
 }
}
