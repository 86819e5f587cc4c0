/*
 * Only direct supertypes are given, so reaching every ancestor means recursing through them.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;

/** A type, as a type system describes it, with its direct supertypes. */
public interface KotlinType {
    Collection<? extends KotlinType> getSupertypes();
}
