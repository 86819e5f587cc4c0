/*
 * A three-argument callback whose type parameters leave all argument types to the user.
 */
package com.chartboost.heliumsdk.impl;

/** The result a feature card's fragment hands back: the fragment and two flags. */
public interface ResultCallback<A, B, C> {
    void onResult(A first, B second, C third);
}
