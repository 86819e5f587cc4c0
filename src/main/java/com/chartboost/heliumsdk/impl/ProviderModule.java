/*
 * Four public mutable fields with no logic, null until set; contentItems is a raw List, so its
 * element type goes unchecked.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A module of the component graph: the instances it was built with, which its providers hand out. */
public class ProviderModule {
    public Object binding;
    public Object value;
    public ViewEventListener viewListener;
    public List contentItems;
}
