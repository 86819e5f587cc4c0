package com.chartboost.heliumsdk.impl;

/** Finds Kotlin classes for ClassResolverCache. */
public interface KotlinClassFinder {
}
