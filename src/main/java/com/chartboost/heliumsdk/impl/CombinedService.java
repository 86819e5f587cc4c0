/*
 * Stores one PrimaryService and one SecondaryService in final fields, set once by the constructor
 * exactly as they are given.
 */
package com.chartboost.heliumsdk.impl;

/** Two services handed out together. */
public final class CombinedService {
    public final PrimaryService primary;
    public final SecondaryService secondary;

    public CombinedService(PrimaryService primary, SecondaryService secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
