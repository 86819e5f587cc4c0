/*
 * Holds public fields for four WebView layout algorithms and a LayoutConfig, plus two shared
 * EdgeNotation constants built from empty strings, one with two parts and one with one.
 */
package com.chartboost.heliumsdk.impl;

import android.webkit.WebSettings.LayoutAlgorithm;

public class ConfigHolder2 {
  public LayoutAlgorithm firstAlgorithm;
  public LayoutConfig config;

  public LayoutAlgorithm secondAlgorithm;
  public LayoutAlgorithm thirdAlgorithm;
  public LayoutAlgorithm fourthAlgorithm;
  public static final Notations.EdgeNotation EMPTY_KEY_PAIR =
      Notations.EdgeNotation.of("", "");

  public static final Notations.EdgeNotation EMPTY_KEY = Notations.EdgeNotation.of("");
}
