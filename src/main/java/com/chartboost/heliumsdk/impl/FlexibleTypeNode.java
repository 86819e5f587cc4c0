/*
 * Exposes the two bounds as SimpleTypeNode values, the lower one and then the upper one.
 */
package com.chartboost.heliumsdk.impl;

/** A type known only between two bounds, as a platform type is. */
public interface FlexibleTypeNode extends TypeNode {
    SimpleTypeNode getLowerBound();

    SimpleTypeNode getUpperBound();
}
