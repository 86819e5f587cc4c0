/*
 * Records whether a type was captured for a subtyping check or from an expression.
 */
package com.chartboost.heliumsdk.impl;

/** Why a type was captured. */
public enum CaptureKind {
    FOR_SUBTYPING,
    FROM_EXPRESSION
}
