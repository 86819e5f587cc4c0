/*
 * Contract that exposes a primary type and a secondary type.
 */
package com.chartboost.heliumsdk.impl;

public interface ValueSource {
    PrimaryType getPrimaryType();

    SecondaryType getSecondaryType();
}
