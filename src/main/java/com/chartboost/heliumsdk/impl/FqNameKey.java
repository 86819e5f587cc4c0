package com.chartboost.heliumsdk.impl;

/** A fully qualified name of a declaration (a package or a class), as a type system describes it. */
public final class FqNameKey {
}
