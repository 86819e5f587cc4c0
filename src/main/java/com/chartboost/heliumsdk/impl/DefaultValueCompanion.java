/*
 * Carries no state or methods; its package-private constructor means only this package can create
 * one.
 */
package com.chartboost.heliumsdk.impl;

/** The companion of DefaultValueProvider. */
public final class DefaultValueCompanion {
    DefaultValueCompanion() {
    }
}
