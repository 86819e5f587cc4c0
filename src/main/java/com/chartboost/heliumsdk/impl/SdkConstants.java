package com.chartboost.heliumsdk.impl;

public class SdkConstants {
  public static String sdkName;

  public static String sdkVersion;
}
