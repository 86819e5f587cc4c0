/*
 * Cannot be instantiated, because its only constructor is private, so null is the only value of
 * this type.
 */
package com.chartboost.heliumsdk.impl;

/** The marker argument that tells a constructor apart from one of the same shape; always passed as null. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
