/*
 * Static Context entry points with empty bodies: isEnabled always returns false and setEnabled
 * keeps nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

public class ContextHelper {

  public static void start(Context context) {}

  public static void prepare(Context context) {}

  public static boolean isEnabled(Context context) {
    return false;
  }

  public static void setEnabled(Context context, boolean option) {
  }
}
