package com.chartboost.heliumsdk.impl;

/** A value a TypeFilter is asked to match. */
public interface Candidate {
}
