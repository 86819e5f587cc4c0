package com.chartboost.heliumsdk.impl;

/** Holds the shared result that Oiu3007u3007u300781's check reads; reading it initializes the holder. */
public final class O10Iu3007iu300711 {
    public static final ValidationResult Q1O8ii8i1〇IO = new ValidationResult();
}
