/*
 * The field is public and untyped, and it starts null until a load sets it.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the ad object a load produced, for the show that follows. */
public class AdReference {
    public Object ad;
}
