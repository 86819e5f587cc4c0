package com.chartboost.heliumsdk.impl;

/** A scope of declarations a class resolver caches by class, as a type system describes it. */
public abstract class ClassCacheEntry {
}
