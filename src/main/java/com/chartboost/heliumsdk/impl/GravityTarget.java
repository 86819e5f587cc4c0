/*
 * Exposes a view's gravity as a readable and writable int.
 */
package com.chartboost.heliumsdk.impl;

/** A view whose content gravity can be set. */
public interface GravityTarget {
    int getGravity();

    void setGravity(int gravity);
}
