/*
 * Groups small utility calls: class lookups by name, string joining through ProbeUtils.combine,
 * the current Date, fixed or derived integers and a counting loop; checked exceptions are rethrown
 * wrapped in RuntimeException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClassLoadProbe {

  public void requireClass(String className) {
    try {
      // Class.forName also initializes the class; a missing class surfaces as a RuntimeException
      // whose cause is the ClassNotFoundException.
      Class.forName(className);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public char marker;
  public void checkClass(String className) {
    try {
      Class.forName(className);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String buildLabel(String a, String b) { return ProbeUtils.combine(a, b); }

  public byte markerByte;
  public void throwError() {
    try {
      throw new Exception("");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public double ratio;
  public String buildMessage(String a, String b) { return ProbeUtils.combine(a, b); }

  public Date now() { return new Date(); }

  public int getCode() { int count = 18; return ProbeUtils.derive(count); }

  public int getRevision() { return 12508; }

  public void spin() { int count = 0; while(count<10){count+=1;} }

}
