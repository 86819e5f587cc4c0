/*
 * Marker interface with one shared no-op instance, EMPTY.
 */
package com.chartboost.heliumsdk.impl;

public interface EmptyMarker2 {
    public static final EmptyMarker2 EMPTY = new EmptyMarker2() {
    };
}
