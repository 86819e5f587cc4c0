/*
 * Returns the given flags with bit 0x80 set, and every other bit passed through unchanged.
 */
package com.chartboost.heliumsdk.impl;

public final class BitFlags {
   public static int applyFlag(int flags) {
      return flags|0|0|0|0x80;
   }
}
