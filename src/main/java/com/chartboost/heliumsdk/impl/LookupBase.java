/*
 * Abstract lookup contract: whether it is empty, the child descriptor for a parameterized-type
 * key, and an allow-empty flag.
 */
package com.chartboost.heliumsdk.impl;

/** A lookup of child descriptors by parameterized type (MapLookup is one). */
public abstract class LookupBase {
    public abstract boolean isEmpty();

    public abstract ChildDescriptor get(ParameterizedType2 key);

    public abstract boolean getAllowEmpty();
}
