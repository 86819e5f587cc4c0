/*
 * Holds one shared int constant, 1; the private constructor stops instances.
 */
package com.chartboost.heliumsdk.impl;

/** Parcel writing for the binder proxies: MARKER is the "value present" flag written before a Parcelable. */
public final class ParcelHelper {
    public static final int MARKER = 1;

    private ParcelHelper() {
    }
}
