package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A {@link ValueType} with a key, a title, a descriptor, an enabled flag and child values.
 */
public interface TitledItem extends ValueType {

  String getKey();

  Descriptor getDescriptor();

  String getTitle();

  boolean isEnabled();

  List<ValueType> getChildren();
}
