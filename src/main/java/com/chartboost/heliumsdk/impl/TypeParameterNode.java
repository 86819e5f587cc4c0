/*
 * Adds a variance to ValueParameter and narrows the upper bounds to TypeNode elements.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A type parameter as the type system operations see it. */
public interface TypeParameterNode extends ValueParameter {
    VarianceKind getVariance();

    @Override
    List<? extends TypeNode> getUpperBounds();
}
