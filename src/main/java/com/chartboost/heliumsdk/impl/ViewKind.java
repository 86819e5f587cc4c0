/*
 * Single-value enum: NAMED_VIEW is the only kind defined.
 */
package com.chartboost.heliumsdk.impl;

/** The kinds of view a ViewCreator makes. */
public enum ViewKind {
    NAMED_VIEW
}
