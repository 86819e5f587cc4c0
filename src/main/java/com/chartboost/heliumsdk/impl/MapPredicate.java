/*
 * Yes-or-no test over a map from string keys to object values.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

public interface MapPredicate {
    boolean test(Map<String, Object> map);
}
