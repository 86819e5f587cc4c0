package com.chartboost.heliumsdk.impl;

import java.util.Map;

/**
 * Utility methods for dealing with Maps.
 */
public class MapUtils {
  /**
   * Returns true if the map is neither null nor empty.
   */
  public static boolean isNotEmpty(final Map<?, ?> map) {
    return !(map == null || map.isEmpty());
  }

}
