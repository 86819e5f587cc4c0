/*
 * Holds settings with a sort order starting at UNSET_VALUE (-256) and an empty label.
 */
package com.chartboost.heliumsdk.impl;

public class SettingsHolder3 {
  public static final int UNSET_VALUE = -256;

  @Encoded({26, 123, 13, 97, 63})
  public Settings settings;
  @Encoded({-29, -116, -22, -126, 68})
  public int sortOrder = UNSET_VALUE;
  @Encoded({29, 120, 9, 119, 30, 71, 48, 110})
  public String label = "";
}
