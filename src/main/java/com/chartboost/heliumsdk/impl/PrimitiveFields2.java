package com.chartboost.heliumsdk.impl;

public class PrimitiveFields2 {
   public byte byteValue;
   public double doubleValue;
   public int intValue;
   public char charValue;
   public boolean flag;
   public int intValue2;
   public int intValue3;
   public char charValue2;
   public boolean booleanValue;

   public static void main(String[] args) {
      System.out.println("");
   }
}
