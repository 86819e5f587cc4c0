/*
 * The field starts null until a holder or caller sets it.
 */
package com.chartboost.heliumsdk.impl;

/** What the ad holders share: the listener of the load in progress. */
public abstract class AdHolderBase {
    public AdLoadListener loadListener;
}
