/*
 * Supplies one shared Marker instance through the static INSTANCE field.
 */
package com.chartboost.heliumsdk.impl;

public final class EmptyInstanceHolder implements Marker {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
