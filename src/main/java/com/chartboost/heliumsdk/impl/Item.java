package com.chartboost.heliumsdk.impl;

/** A type parameter, as a type system describes it. */
public interface Item {
}
