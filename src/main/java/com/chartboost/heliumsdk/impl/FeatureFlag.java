/*
 * Adds one boolean query, isEnabled(), to the BaseModel2 contract it extends.
 */
package com.chartboost.heliumsdk.impl;

/** A start-up module DRouter hands out that says whether a feature is on. */
public interface FeatureFlag extends BaseModel2 {
    boolean isEnabled();
}
