/*
 * Mutable holder of public primitive fields, each defaulting to zero or false; getCode always
 * returns 13992.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveFields {
   public int getCode() { return 13992; }
   public int total;
   public int count;
   public boolean enabled;
   public byte mode;
   public byte level;
   public char symbol;
   public int offset;
   public int index;
   public boolean visible;
   public byte tag;
}
