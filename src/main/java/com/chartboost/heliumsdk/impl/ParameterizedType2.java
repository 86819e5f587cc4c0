/*
 * Read-only view of a type: its parameter list, its ConfigurableSource2 descriptor and its
 * supertypes.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.List;

/** A type constructor, as a type system describes it: its parameters, its classifier and its supertypes. */
public interface ParameterizedType2 {
    List<?> getParameters();

    ConfigurableSource2 getTypeInfo();

    Collection<?> getSupertypes();
}
