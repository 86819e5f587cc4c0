package com.chartboost.heliumsdk.impl;

/** A simple name of a declaration, as a type system describes it. */
public final class Name {
}
