/*
 * One method listing the parameter's upper bounds as KotlinType values, which may be empty.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A type parameter, known by its upper bounds. */
public interface ValueParameter {
    List<? extends KotlinType> getUpperBounds();
}
