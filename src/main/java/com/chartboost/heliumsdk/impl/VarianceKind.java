/*
 * Three kinds: INVARIANT, IN and OUT. Ordinals follow this order.
 */
package com.chartboost.heliumsdk.impl;

/** How a type argument or parameter varies with its type. */
public enum VarianceKind {
    INVARIANT,
    IN,
    OUT
}
